/*
 * Collects the three ImageChange fields and turns them into a message. The mergeFrom overloads
 * fill the fields and presence bits, buildPartial copies them into a new ImageChange, and build
 * adds the required-field check. Parsing from a stream goes through ImageChange.PARSER and then
 * the same message merge, so every input path ends in mergeFrom(ImageChange).
 */
package rs.lorbenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for ImageChange with three required fields, each marked as set by its own bit in
 * bitField0: name 0x1, image 0x2, timestamp 0x4.
 */
public final class ImageChangeBuilder extends GeneratedMessage.Builder<ImageChangeBuilder>
		implements ImageChangeOrBuilder {
	private int bitField0;
	private Object name;
	private ByteString image;
	private long timestamp;

	/**
	 * The fields start at empty defaults with no bits set, so isInitialized stays false until all
	 * three are merged or set.
	 */
	ImageChangeBuilder() {
		name = "";
		image = ByteString.EMPTY;
	}



	/**
	 * Only another ImageChange is merged field by field; any other message type goes to the base class.
	 */
	@Override
	public final ImageChangeBuilder mergeFrom(Message other) {
		// An ImageChange takes the field-by-field overload below.
		if (other instanceof ImageChange)
			return mergeFrom((ImageChange) other);
		super.mergeFrom(other);
		return this;
	}

	/**
	 * If parsing fails partway, the partly read message is still merged in the finally block
	 * before the exception propagates, so fields read before the error are kept.
	 */
	@Override
	public final ImageChangeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		ImageChange parsedMessage = null;
		try {
			// parsePartialFrom does not check required fields; build does that later.
			parsedMessage = ImageChange.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			// The unfinished message is taken from the exception, so the finally block can merge
			// it before rethrowing.
			parsedMessage = (ImageChange) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null)
				mergeFrom(parsedMessage);
		}
		return this;
	}

	static ImageChangeBuilder create() {
		return new ImageChangeBuilder();
	}

	/**
	 * Only fields whose bit is set carry over; unset fields start from defaults in the copy.
	 */
	@Override
	public final ImageChangeBuilder clone() {
		return new ImageChangeBuilder().mergeFrom(buildPartial());
	}

	/**
	 * Throws when a required field is unset; use buildPartial to get an incomplete message.
	 */
	@Override
	public final ImageChange build() {
		ImageChange result = buildPartial();
		if (!result.isInitialized())
			throw newUninitializedMessageException(result);
		return result;
	}

	/**
	 * All three values are copied whether set or not, so unset fields carry the initializer
	 * defaults. Only the presence bits decide what the message reports as set. For example,
	 * builder bits 0x5 give message bits 0x5.
	 */
	@Override
	public final ImageChange buildPartial() {
		int fromBitField0 = bitField0;
		int toBitField0 = 0;
		// The builder constructor copies only the unknown fields; the values and bits are filled
		// in below.
		ImageChange result = new ImageChange(this, (byte) 0);
		if ((fromBitField0 & 0x1) == 1)
			toBitField0 |= 0x1;
		result.name = name;
		if ((fromBitField0 & 0x2) == 2)
			toBitField0 |= 0x2;
		result.image = image;
		if ((fromBitField0 & 0x4) == 4)
			toBitField0 |= 0x4;
		result.timestamp = timestamp;
		result.bitField0 = toBitField0;
		onBuilt();
		return result;
	}

	/**
	 * Merging the default instance is a no-op. Only fields the other message has set overwrite
	 * this builder, so the latest merge wins per field, and each merged field sets its bit.
	 */
	public final ImageChangeBuilder mergeFrom(ImageChange other) {
		// This is an identity check, not equals. A parsed message with no fields set is still
		// merged, adding only its unknown fields.
		if (other == ImageChange.getDefaultInstance())
			return this;
		if (other.hasName()) {
			bitField0 |= 0x1;
			name = other.name;
			onChanged();
		}
		if (other.hasImage()) {
			// A null image is rejected before any state for that field changes.
			if (other.image == null)
				throw new NullPointerException();
			bitField0 |= 0x2;
			image = other.image;
			onChanged();
		}
		if (other.hasTimestamp()) {
			bitField0 |= 0x4;
			timestamp = other.timestamp;
			onChanged();
		}
		// The other message's unknown fields are added to those this builder already holds; they
		// do not replace them.
		mergeUnknownFields(other.unknownFields);
		return this;
	}

	@Override
	public final boolean isInitialized() {
		// True only when all three presence bits are set.
		return (bitField0 & 0x7) == 0x7;
	}

	@Override
	public final Descriptor getDescriptorForType() {
		// Comes from Descriptors, so it depends on that class having built the file descriptor.
		return Descriptors.imageDescriptor;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return Descriptors.imageFieldAccessors.ensureFieldAccessorsInitialized(ImageChange.class, ImageChangeBuilder.class);
	}

	@Override
	public final ImageChange getDefaultInstanceForType() {
		return ImageChange.getDefaultInstance();
	}
}
