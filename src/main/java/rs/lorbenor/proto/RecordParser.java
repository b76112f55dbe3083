package rs.lorbenor.proto;

import com.google.a.dz;

/**
 * Parses a Record through its package-visible parsing constructor; the byte argument only selects
 * that overload.
 */
final class RecordParser extends com.google.a.e {
	@Override
	public final Object a(com.google.a.k input, dz extensionRegistry) {
		return new Record(input, extensionRegistry, (byte) 0);
	}
}
