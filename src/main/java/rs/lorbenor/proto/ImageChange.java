/*
 * Unlike the read-only change messages, this message can be built as well as parsed.
 * ImageChangeParser reads it through the stream constructor, and ImageChangeBuilder produces it
 * through the builder constructor and buildPartial. toBuilder copies it into a fresh builder by
 * merging. The field accessor table is bound lazily to this class and its builder, and getName
 * turns the stored bytes into a String on demand.
 */
package rs.lorbenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * An image file, field numbers in the order of Descriptors.imageFieldAccessors: 1 name (string, the
 * file name), 2 image (bytes, Image: the file's content), 3 timestamp (int64, Timestamp). Built by
 * ImageChangeBuilder, parsed by ImageChangeParser; bitField0 has 0x1 for name, 0x2 image, 0x4 timestamp.
 */
public final class ImageChange extends GeneratedMessage {
	/**
	 * Also used by ImageChangeBuilder when it merges from a CodedInputStream.
	 */
	public static Parser<ImageChange> PARSER = new ImageChangeParser();

	private static final ImageChange DEFAULT_INSTANCE = new ImageChange();
	final UnknownFieldSet unknownFields;
	int bitField0;
	public Object name = "";
	public ByteString image = ByteString.EMPTY;
	public long timestamp;

	private ImageChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
		try {
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					// Tag 10 is field 1 length-delimited (1*8+2), and tag 18 is field 2. The image
					// keeps the ByteString exactly as read.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 10:
							bitField0 |= 0x1;
							name = input.readBytes();
							break;
						case 18:
							bitField0 |= 0x2;
							image = input.readBytes();
							break;
						case 24:
							bitField0 |= 0x4;
							timestamp = input.readInt64();
							break;
						default:
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
								done = true;
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Assigned in finally, so the final field is set whether or not parsing succeeds.
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		} catch (IOException e) {
			// The parse exceptions caught above are IOExceptions, so they are rethrown from here
			// unchecked.
			throw rethrow(e);
		}
	}

	/**
	 * Package-private route for ImageChangeParser. The extra byte only separates this signature
	 * from the private constructor.
	 */
	ImageChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) {
		this(input, extensionRegistry);
	}

	/**
	 * Used by buildPartial, which sets the fields and bitField0 afterwards. Only the unknown
	 * fields are taken from the builder here.
	 */
	ImageChange(GeneratedMessage.Builder<?> builder, byte unused) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	private ImageChange() {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static ImageChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Unset fields are skipped, and a String name is encoded to UTF-8 when written.
		if ((bitField0 & 0x1) != 0)
			output.writeBytes(1, bytes(name));
		if ((bitField0 & 0x2) != 0)
			output.writeBytes(2, image);
		if ((bitField0 & 0x4) != 0)
			output.writeInt64(3, timestamp);
		unknownFields.writeTo(output);
	}

	/**
	 * All three fields are required.
	 */
	@Override
	public final boolean isInitialized() {
		// For example, a message with name and image but no timestamp has bits 0x3, which is not
		// 0x7, so the check fails.
		return (bitField0 & 0x7) == 0x7;
	}

	@Override
	public final int getSerializedSize() {
		// Follows the same bit tests and encodings as writeTo.
		int size = 0;
		if ((bitField0 & 0x1) != 0)
			size += CodedOutputStream.computeBytesSize(1, bytes(name));
		if ((bitField0 & 0x2) != 0)
			size += CodedOutputStream.computeBytesSize(2, image);
		if ((bitField0 & 0x4) != 0)
			size += CodedOutputStream.computeInt64Size(3, timestamp);
		return size + unknownFields.getSerializedSize();
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	@Override
	public final Parser<ImageChange> getParserForType() {
		return PARSER;
	}

	public final boolean hasName() {
		return (bitField0 & 0x1) != 0;
	}

	public final boolean hasImage() {
		return (bitField0 & 0x2) != 0;
	}

	public final boolean hasTimestamp() {
		return (bitField0 & 0x4) != 0;
	}

	/**
	 * Keeps the decoded String in place of the bytes once they are known to be valid UTF-8.
	 */
	public final String getName() {
		if (name instanceof String)
			return (String) name;
		ByteString bytes = (ByteString) name;
		String text = bytes.toStringUtf8();
		// Invalid UTF-8 leaves the ByteString in place, so each call decodes again and writeTo
		// still emits the original bytes.
		if (bytes.isValidUtf8())
			name = text;
		return text;
	}

	/**
	 * A string field holds a String or ByteString; both go out as bytes.
	 */
	private static ByteString bytes(Object ref) {
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		// ensureFieldAccessorsInitialized binds the table to the message and builder classes on
		// first use, so reflection works here.
		return Descriptors.imageFieldAccessors.ensureFieldAccessorsInitialized(ImageChange.class, ImageChangeBuilder.class);
	}

	/**
	 * The builders are top-level classes, outside GeneratedMessage, so they cannot name its
	 * protected BuilderParent: the builder made here does not tell parent of its changes.
	 */
	@Override
	protected final ImageChangeBuilder newBuilderForType(BuilderParent parent) {
		return ImageChangeBuilder.create();
	}

	@Override
	public final ImageChangeBuilder newBuilderForType() {
		return ImageChangeBuilder.create();
	}

	@Override
	public final ImageChangeBuilder toBuilder() {
		// Starts from an empty builder and merges this message, so only the set fields carry their
		// bits over.
		return ImageChangeBuilder.create().mergeFrom(this);
	}

	@Override
	public final ImageChange getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
