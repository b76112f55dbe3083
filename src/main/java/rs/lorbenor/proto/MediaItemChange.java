/*
 * Holds one read-only media item decoded from protobuf wire format, including a raw bytes payload,
 * and writes it back out. The private stream constructor loops over tags until tag 0 or until the
 * inherited handler stops it. It sets a bitField0 bit for each known field and collects the rest
 * in unknownFields. writeTo and getSerializedSize test the same bits in field-number order. The
 * default instance has no bits set and so fails isInitialized, which needs all ten.
 */
package rs.lorbenor.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * A media item, field numbers in the order of Descriptors.bannerFieldAccessors: 1 id (int32, the
 * unnamed first field), 2 categoryId (int32), 3 title (string, Name), 4 description (string, Title),
 * 5 data (bytes, Content), 6 orderNo (int32), 7 timestamp (int64), 8 language (int32), 9 enabled
 * (bool, Active), 10 dbId (int32, the unnamed last field, the database id as in MenuItemChange).
 */
public final class MediaItemChange extends ReadOnlyMessage {
	/**
	 * Every parse goes through the private constructor; being partial, it does not reject missing
	 * required fields.
	 */
	public static Parser<MediaItemChange> PARSER = new AbstractParser<MediaItemChange>() {
		@Override
		public final MediaItemChange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new MediaItemChange(input, extensionRegistry);
		}
	};

	private static final MediaItemChange DEFAULT_INSTANCE = new MediaItemChange();
	final UnknownFieldSet unknownFields;
	/**
	 * Bits 0x1 to 0x200 match field numbers 1 to 10; for example, id, data and dbId alone give 0x1
	 * | 0x10 | 0x200 = 0x211.
	 */
	int bitField0;
	public int id;
	public int categoryId;
	/**
	 * title and description are Strings only while at their defaults; parsing stores ByteStrings,
	 * and bytes() accepts either.
	 */
	public Object title = "";
	public Object description = "";
	/**
	 * data is a true bytes field, so it needs no String conversion and is written as it is.
	 */
	public ByteString data = ByteString.EMPTY;
	public int orderNo;
	public long timestamp;
	public int language;
	public boolean enabled;
	public int dbId;

	private MediaItemChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
		try {
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					// Tags are the field number times eight plus the wire type: 42 = (5 << 3) | 2
					// reads data length-delimited, and 56 = (7 << 3) | 0 reads timestamp as a
					// varint.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							bitField0 |= 0x1;
							id = input.readInt32();
							break;
						case 16:
							bitField0 |= 0x2;
							categoryId = input.readInt32();
							break;
						case 26:
							bitField0 |= 0x4;
							title = input.readBytes();
							break;
						case 34:
							bitField0 |= 0x8;
							description = input.readBytes();
							break;
						case 42:
							bitField0 |= 0x10;
							data = input.readBytes();
							break;
						case 48:
							bitField0 |= 0x20;
							orderNo = input.readInt32();
							break;
						case 56:
							bitField0 |= 0x40;
							timestamp = input.readInt64();
							break;
						case 64:
							bitField0 |= 0x80;
							language = input.readInt32();
							break;
						case 72:
							bitField0 |= 0x100;
							enabled = input.readBool();
							break;
						case 80:
							bitField0 |= 0x200;
							dbId = input.readInt32();
							break;
						default:
							// Unlisted tags are stored in unknownFields; if the handler returns
							// false, reading stops just as it does at tag 0.
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
								done = true;
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled item rides on the exception, so fields read before the fault
				// are not lost.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O failures become InvalidProtocolBufferException with the same message
				// and the partial item attached.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Assigned in finally so the final field is set even when parsing throws.
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		} catch (IOException e) {
			// Passes the checked exception on without a throws clause; the parser's signature
			// declares it for callers.
			throw rethrow(e);
		}
	}

	private MediaItemChange() {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static MediaItemChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Only fields whose bit is set are written, in field-number order, followed by any unknown
		// fields.
		if ((bitField0 & 0x1) != 0)
			output.writeInt32(1, id);
		if ((bitField0 & 0x2) != 0)
			output.writeInt32(2, categoryId);
		if ((bitField0 & 0x4) != 0)
			output.writeBytes(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			output.writeBytes(4, bytes(description));
		if ((bitField0 & 0x10) != 0)
			output.writeBytes(5, data);
		if ((bitField0 & 0x20) != 0)
			output.writeInt32(6, orderNo);
		if ((bitField0 & 0x40) != 0)
			output.writeInt64(7, timestamp);
		if ((bitField0 & 0x80) != 0)
			output.writeInt32(8, language);
		if ((bitField0 & 0x100) != 0)
			output.writeBool(9, enabled);
		if ((bitField0 & 0x200) != 0)
			output.writeInt32(10, dbId);
		unknownFields.writeTo(output);
	}

	/**
	 * All 10 fields are required.
	 */
	@Override
	public final boolean isInitialized() {
		// 0x3ff is ten one-bits, 1023; a missing dbId leaves 0x1ff, 511, and the check fails.
		return (bitField0 & 0x3ff) == 0x3ff;
	}

	@Override
	public final int getSerializedSize() {
		int size = 0;
		if ((bitField0 & 0x1) != 0)
			size += CodedOutputStream.computeInt32Size(1, id);
		if ((bitField0 & 0x2) != 0)
			size += CodedOutputStream.computeInt32Size(2, categoryId);
		if ((bitField0 & 0x4) != 0)
			size += CodedOutputStream.computeBytesSize(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			size += CodedOutputStream.computeBytesSize(4, bytes(description));
		if ((bitField0 & 0x10) != 0)
			size += CodedOutputStream.computeBytesSize(5, data);
		if ((bitField0 & 0x20) != 0)
			size += CodedOutputStream.computeInt32Size(6, orderNo);
		if ((bitField0 & 0x40) != 0)
			size += CodedOutputStream.computeInt64Size(7, timestamp);
		if ((bitField0 & 0x80) != 0)
			size += CodedOutputStream.computeInt32Size(8, language);
		if ((bitField0 & 0x100) != 0)
			size += CodedOutputStream.computeBoolSize(9, enabled);
		if ((bitField0 & 0x200) != 0)
			size += CodedOutputStream.computeInt32Size(10, dbId);
		// Computed afresh on every call with no cache, so String titles are converted to bytes
		// each time.
		return size + unknownFields.getSerializedSize();
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	@Override
	public final Parser<MediaItemChange> getParserForType() {
		return PARSER;
	}

	/**
	 * A string field holds a String or ByteString; both go out as bytes.
	 */
	private static ByteString bytes(Object ref) {
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	/**
	 * The app only reads media items, so no builder class is kept for it: its field accessors cannot
	 * be set up and it has no builder to hand out.
	 */
	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return Descriptors.bannerFieldAccessors;
	}

	@Override
	public final MediaItemChange getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * The unchecked cast to an erased type parameter throws the Throwable unchanged; the return
	 * type exists only for the throw rethrow(e) form.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
