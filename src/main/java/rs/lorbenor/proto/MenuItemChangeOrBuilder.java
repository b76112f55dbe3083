package rs.lorbenor.proto;

import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by MenuItemChange and MenuItemChangeBuilder; declares nothing beyond what it inherits.
 */
public abstract interface MenuItemChangeOrBuilder extends MessageOrBuilder {
}
