package rs.lorbenor.proto;

import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by SyncBatch and SyncBatchBuilder.
 */
public interface SyncBatchOrBuilder extends MessageOrBuilder {
}
