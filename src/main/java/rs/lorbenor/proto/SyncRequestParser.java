package rs.lorbenor.proto;

import com.google.a.dz;

/**
 * Parses by running SyncRequest's reading constructor through its package-level overload.
 */
final class SyncRequestParser extends com.google.a.e
{
    @Override
    public final Object a(final com.google.a.k input, final dz extensionRegistry) {
        return new SyncRequest(input, extensionRegistry, (byte)0);
    }
}
