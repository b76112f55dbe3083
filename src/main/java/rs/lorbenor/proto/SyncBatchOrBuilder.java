package rs.lorbenor.proto;

import com.google.a.fl;

/**
 * Implemented by SyncBatch and SyncBatchBuilder.
 */
public interface SyncBatchOrBuilder extends fl {
}
