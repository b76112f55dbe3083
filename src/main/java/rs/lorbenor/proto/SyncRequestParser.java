/*
 * Parser for SyncRequest: parsePartialFrom runs SyncRequest's parsing constructor, and
 * AbstractParser builds its other parse methods on top of it.
 */
package rs.lorbenor.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class SyncRequestParser extends AbstractParser<SyncRequest>
{
    @Override
    public final SyncRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new SyncRequest(input, extensionRegistry, (byte)0);
    }
}
