package rs.lorbenor.proto;

import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by ImageChangeBuilder; declares nothing beyond what it inherits.
 */
public interface ImageChangeOrBuilder extends MessageOrBuilder {
}
