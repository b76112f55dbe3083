/*
 * Parser for SyncBatch: parsePartialFrom runs SyncBatch's parsing constructor, and AbstractParser
 * builds its other parse methods on top of it.
 */
package rs.lorbenor.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class SyncBatchParser extends AbstractParser<SyncBatch>
{
    @Override
    public final SyncBatch parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new SyncBatch(input, extensionRegistry, (byte)0);
    }
}
