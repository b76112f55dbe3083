/*
 * Empty interface over MessageOrBuilder that both SyncRequest and SyncRequestBuilder implement.
 */
package rs.lorbenor.proto;

import com.google.protobuf.MessageOrBuilder;

public interface SyncRequestOrBuilder extends MessageOrBuilder
{
}
