/*
 * Parses LanguageChange messages by handing the stream and extension registry to a LanguageChange
 * constructor; a failure surfaces as InvalidProtocolBufferException, as the signature declares.
 */
package rs.lorbenor.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class LanguageChangeParser extends AbstractParser<LanguageChange> {

    @Override
    public final LanguageChange parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new LanguageChange(input, extensionRegistry, (byte) 0);
    }

}
