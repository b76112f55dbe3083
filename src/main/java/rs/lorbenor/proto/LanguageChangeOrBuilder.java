package rs.lorbenor.proto;

import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by LanguageChange and LanguageChangeBuilder; declares nothing beyond what it inherits.
 */
public abstract interface LanguageChangeOrBuilder extends MessageOrBuilder {
}
