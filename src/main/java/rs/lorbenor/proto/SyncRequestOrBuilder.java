package rs.lorbenor.proto;

import com.google.a.fl;

/**
 * Implemented by both SyncRequest and SyncRequestBuilder, so code can accept either one.
 */
public interface SyncRequestOrBuilder extends fl
{
}
