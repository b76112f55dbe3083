/*
 * Reads one article record from protocol buffer wire format into public fields and can write it
 * back out. Parsing goes through PARSER, which calls the stream constructor. Each field that is
 * read sets a presence bit in bitField0. writeTo and getSerializedSize emit only the fields whose
 * bit is set, then any unknown fields kept from the input. String fields stay as raw bytes after
 * parsing and are converted only when written.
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
 * An article, field numbers in the order of Descriptors.articleFieldAccessors: 1 id (int32,
 * the unnamed first field), 2 categoryId (int32, Categoryid), 3 title, 4 description, 5 content, 6 listIcon
 * (strings), 7 orderNo (int32), 8 timestamp (int64), 9 language (int32), 10 enabled (bool, Active:
 * false deletes the article), 11 dbId (int32, the unnamed last field). As in MenuItemChange, the bool
 * field
 * named Active says whether to keep the row and the last field is the database categoryId.
 */
public final class ArticleChange extends ReadOnlyMessage {
	/**
	 * parsePartialFrom skips the required-field check; AbstractParser's parseFrom methods run
	 * isInitialized on top of it.
	 */
	public static Parser<ArticleChange> PARSER = new AbstractParser<ArticleChange>() {
		@Override
		public final ArticleChange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new ArticleChange(input, extensionRegistry);
		}
	};

	/**
	 * Shared instance with no presence bits set, returned by both default-instance getters.
	 */
	private static final ArticleChange DEFAULT_INSTANCE = new ArticleChange();
	final UnknownFieldSet unknownFields;
	/**
	 * Holds one presence bit per field, in field-number order: 0x1 for id through 0x400 for dbId.
	 */
	int bitField0;
	public int id;
	public int categoryId;
	/**
	 * The string fields start as String and hold a ByteString after parsing. bytes() accepts
	 * either form.
	 */
	public Object title = "";
	public Object description = "";
	public Object content = "";
	public Object listIcon = "";
	public int orderNo;
	public long timestamp;
	public int language;
	public boolean enabled;
	public int dbId;

	private ArticleChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
		try {
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					// A tag is the field number shifted left three bits plus the wire type. For
					// example, field 2 as a varint is 2*8+0 = 16, and field 3 as length-delimited
					// is 3*8+2 = 26.
					int tag = input.readTag();
					switch (tag) {
						// A tag of 0 means the input is exhausted.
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
							content = input.readBytes();
							break;
						case 50:
							bitField0 |= 0x20;
							listIcon = input.readBytes();
							break;
						case 56:
							bitField0 |= 0x40;
							orderNo = input.readInt32();
							break;
						case 64:
							bitField0 |= 0x80;
							timestamp = input.readInt64();
							break;
						case 72:
							bitField0 |= 0x100;
							language = input.readInt32();
							break;
						case 80:
							bitField0 |= 0x200;
							enabled = input.readBool();
							break;
						case 88:
							bitField0 |= 0x400;
							dbId = input.readInt32();
							break;
						default:
							// Unrecognised tags are stored in the unknown-field set.
							// parseUnknownField returns false on an end-group tag, which also ends
							// the loop.
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
								done = true;
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message, so a caller can recover the fields read
				// before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on failure too, so the final unknownFields is always assigned before the
				// constructor exits.
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		} catch (IOException e) {
			// InvalidProtocolBufferException is an IOException, so both exceptions thrown above
			// arrive here. They leave through rethrow without a throws clause.
			throw rethrow(e);
		}
	}

	/**
	 * Used only for DEFAULT_INSTANCE. Every field keeps its initializer value and no bit is set.
	 */
	private ArticleChange() {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static ArticleChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Fields go out in field-number order, and a field with no presence bit is left out
		// entirely.
		if ((bitField0 & 0x1) != 0)
			output.writeInt32(1, id);
		if ((bitField0 & 0x2) != 0)
			output.writeInt32(2, categoryId);
		if ((bitField0 & 0x4) != 0)
			output.writeBytes(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			output.writeBytes(4, bytes(description));
		if ((bitField0 & 0x10) != 0)
			output.writeBytes(5, bytes(content));
		if ((bitField0 & 0x20) != 0)
			output.writeBytes(6, bytes(listIcon));
		if ((bitField0 & 0x40) != 0)
			output.writeInt32(7, orderNo);
		if ((bitField0 & 0x80) != 0)
			output.writeInt64(8, timestamp);
		if ((bitField0 & 0x100) != 0)
			output.writeInt32(9, language);
		if ((bitField0 & 0x200) != 0)
			output.writeBool(10, enabled);
		if ((bitField0 & 0x400) != 0)
			output.writeInt32(11, dbId);
		unknownFields.writeTo(output);
	}

	/**
	 * All 11 fields are required.
	 */
	@Override
	public final boolean isInitialized() {
		// 0x7ff covers the low eleven bits. For example, a message that lacks only dbId has bits
		// 0x3ff, which does not equal 0x7ff, so the check fails.
		return (bitField0 & 0x7ff) == 0x7ff;
	}

	@Override
	public final int getSerializedSize() {
		int size = 0;
		// Must match writeTo exactly: the same fields, the same bit tests and the same encodings.
		// Otherwise the computed size disagrees with the bytes actually written.
		if ((bitField0 & 0x1) != 0)
			size += CodedOutputStream.computeInt32Size(1, id);
		if ((bitField0 & 0x2) != 0)
			size += CodedOutputStream.computeInt32Size(2, categoryId);
		if ((bitField0 & 0x4) != 0)
			size += CodedOutputStream.computeBytesSize(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			size += CodedOutputStream.computeBytesSize(4, bytes(description));
		if ((bitField0 & 0x10) != 0)
			size += CodedOutputStream.computeBytesSize(5, bytes(content));
		if ((bitField0 & 0x20) != 0)
			size += CodedOutputStream.computeBytesSize(6, bytes(listIcon));
		if ((bitField0 & 0x40) != 0)
			size += CodedOutputStream.computeInt32Size(7, orderNo);
		if ((bitField0 & 0x80) != 0)
			size += CodedOutputStream.computeInt64Size(8, timestamp);
		if ((bitField0 & 0x100) != 0)
			size += CodedOutputStream.computeInt32Size(9, language);
		if ((bitField0 & 0x200) != 0)
			size += CodedOutputStream.computeBoolSize(10, enabled);
		if ((bitField0 & 0x400) != 0)
			size += CodedOutputStream.computeInt32Size(11, dbId);
		return size + unknownFields.getSerializedSize();
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	@Override
	public final Parser<ArticleChange> getParserForType() {
		return PARSER;
	}

	/**
	 * A string field holds a String or ByteString; both go out as bytes.
	 */
	private static ByteString bytes(Object ref) {
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	/**
	 * The app only reads articles, so its field accessors cannot be set up (see ReadOnlyMessage).
	 */
	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return Descriptors.articleFieldAccessors;
	}

	@Override
	public final ArticleChange getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * The cast to the type variable T is unchecked, so a checked exception escapes undeclared. The
	 * RuntimeException return type only lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
