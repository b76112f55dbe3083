/*
 * Reads a category record from wire format into public fields and can serialise it again, using
 * the same scheme as ArticleChange. PARSER drives the stream constructor, and each field that is
 * read sets a bit in bitField0. writeTo and getSerializedSize emit only the flagged fields,
 * followed by the kept unknown fields. The name remains a ByteString after parsing until it is
 * written.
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
 * A category, field numbers in the order of Descriptors.categoryFieldAccessors: 1 id (int32, the
 * unnamed first field), 2 name (string), 3 language (int32), 4 timestamp (int64), 5 enabled (bool,
 * Active: false deletes the category), 6 dbId (int32, the unnamed last field).
 */
public final class CategoryChange extends ReadOnlyMessage {
	/**
	 * Like every parsePartialFrom, this does not check the six required fields; isInitialized
	 * does.
	 */
	public static Parser<CategoryChange> PARSER = new AbstractParser<CategoryChange>() {
		@Override
		public final CategoryChange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new CategoryChange(input, extensionRegistry);
		}
	};

	private static final CategoryChange DEFAULT_INSTANCE = new CategoryChange();
	final UnknownFieldSet unknownFields;
	/**
	 * Presence bits: 0x1 id, 0x2 name, 0x4 language, 0x8 timestamp, 0x10 enabled, 0x20 dbId.
	 */
	int bitField0;
	public int id;
	public Object name = "";
	public int language;
	public long timestamp;
	public boolean enabled;
	public int dbId;

	private CategoryChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
		try {
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					// For example, tag 18 is field 2 with wire type 2 (length-delimited), that is
					// 2*8+2. Tag 40 is field 5 as a varint, that is 5*8.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							bitField0 |= 0x1;
							id = input.readInt32();
							break;
						case 18:
							bitField0 |= 0x2;
							name = input.readBytes();
							break;
						case 24:
							bitField0 |= 0x4;
							language = input.readInt32();
							break;
						case 32:
							bitField0 |= 0x8;
							timestamp = input.readInt64();
							break;
						case 40:
							bitField0 |= 0x10;
							enabled = input.readBool();
							break;
						case 48:
							bitField0 |= 0x20;
							dbId = input.readInt32();
							break;
						default:
							// An unrecognised tag is preserved in the unknown fields. An end-group
							// tag also stops reading.
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
								done = true;
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partial message travels with the exception, so fields read so far stay
				// reachable.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// The finally block guarantees the final field is set even when parsing throws.
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		} catch (IOException e) {
			// Both parse exceptions are IOExceptions, so they end here and are rethrown unchecked.
			throw rethrow(e);
		}
	}

	private CategoryChange() {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static CategoryChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Unset fields are skipped, so a message parsed from partial input writes back only what
		// it read.
		if ((bitField0 & 0x1) != 0)
			output.writeInt32(1, id);
		if ((bitField0 & 0x2) != 0)
			output.writeBytes(2, bytes(name));
		if ((bitField0 & 0x4) != 0)
			output.writeInt32(3, language);
		if ((bitField0 & 0x8) != 0)
			output.writeInt64(4, timestamp);
		if ((bitField0 & 0x10) != 0)
			output.writeBool(5, enabled);
		if ((bitField0 & 0x20) != 0)
			output.writeInt32(6, dbId);
		unknownFields.writeTo(output);
	}

	/**
	 * All 6 fields are required.
	 */
	@Override
	public final boolean isInitialized() {
		// 0x3f is bits 0x1 to 0x20. For example, bits 0x2f lack enabled (0x10) and fail the check.
		return (bitField0 & 0x3f) == 0x3f;
	}

	@Override
	public final int getSerializedSize() {
		// Mirrors writeTo field by field, so the size equals the bytes written.
		int size = 0;
		if ((bitField0 & 0x1) != 0)
			size += CodedOutputStream.computeInt32Size(1, id);
		if ((bitField0 & 0x2) != 0)
			size += CodedOutputStream.computeBytesSize(2, bytes(name));
		if ((bitField0 & 0x4) != 0)
			size += CodedOutputStream.computeInt32Size(3, language);
		if ((bitField0 & 0x8) != 0)
			size += CodedOutputStream.computeInt64Size(4, timestamp);
		if ((bitField0 & 0x10) != 0)
			size += CodedOutputStream.computeBoolSize(5, enabled);
		if ((bitField0 & 0x20) != 0)
			size += CodedOutputStream.computeInt32Size(6, dbId);
		return size + unknownFields.getSerializedSize();
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	@Override
	public final Parser<CategoryChange> getParserForType() {
		return PARSER;
	}

	/**
	 * A string field holds a String or ByteString; both go out as bytes.
	 */
	private static ByteString bytes(Object ref) {
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	/**
	 * The app only reads categories, so its field accessors cannot be set up (see ReadOnlyMessage).
	 */
	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return Descriptors.categoryFieldAccessors;
	}

	@Override
	public final CategoryChange getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
