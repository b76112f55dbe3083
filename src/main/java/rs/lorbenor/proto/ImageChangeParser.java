/*
 * Hands each parse to ImageChange's package-private stream constructor. No required-field check is
 * made here; AbstractParser's parseFrom methods or the caller check isInitialized.
 */
package rs.lorbenor.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for ImageChange; each call builds a new message from the given input.
 */
final class ImageChangeParser extends AbstractParser<ImageChange> {
	@Override
	public final ImageChange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new ImageChange(input, extensionRegistry, (byte) 0);
	}
}
