/*
 * Represents a menu item as a full GeneratedMessage with a builder, a parser and field accessors.
 * Instances come from three places. The first is the stream constructor, reachable from outside
 * the class through a package-private overload with a trailing byte. The second is the builder
 * constructor, exposed the same way, and the third is the shared default instance. Parsing sets
 * one bitField0 bit per field, and the has methods, isInitialized, getSerializedSize and writeTo
 * all read those bits. isInitialized and getSerializedSize cache their results, and name and image
 * switch from String to ByteString the first time they are encoded.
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
 * A menu item, field numbers in the order of Descriptors.menuItemFieldAccessors: 1 id (int32, the
 * unnamed first field), 2 parentId, 3 name, 4 orderNo, 5 image (the icon's file name), 6 timestamp,
 * 7 linkType, 8 linkId, 9 language, 10 pageId, 11 enabled (bool, Active: false deletes the menu item),
 * 12 dbId (int32, the unnamed last field, the database id). Twelve required fields; bitField0 holds one bit per field, from 0x1 for field 1 up
 * to 0x800 for field 12.
 */
public final class MenuItemChange extends GeneratedMessage implements MenuItemChangeOrBuilder {
	/**
	 * Shared by getParserForType for every instance.
	 */
	public static Parser<MenuItemChange> PARSER = new MenuItemChangeParser();

	/**
	 * Created before the static block at the end of the class runs, so its name and image stay
	 * null until that block calls initFields.
	 */
	private static final MenuItemChange DEFAULT_INSTANCE = new MenuItemChange();
	/**
	 * -1 means not yet computed; 0 and 1 cache the result of isInitialized().
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * Holds -1 until getSerializedSize first computes the size; every later call returns the
	 * stored value without looking at the fields.
	 */
	private int memoizedSerializedSize = -1;
	final UnknownFieldSet unknownFields;
	int bitField0;
	public int id;
	public int parentId;
	/**
	 * name and image hold either a String or ByteString; the byte form replaces the String
	 * once converted.
	 */
	public Object name;
	public int orderNo;
	public Object image;
	public long timestamp;
	public int linkType;
	public int linkId;
	public int language;
	public int pageId;
	public boolean enabled;
	public int dbId;

	private MenuItemChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
		try {
			// Every field is reset to its default before reading, so fields absent from the input
			// end up 0, false or an empty String rather than null.
			initFields();

			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					// Each tag is the field number shifted left by three plus the wire type, e.g.
					// 26 = (3 << 3) | 2 for field 3 and 48 = (6 << 3) | 0 for field 6.
					switch (tag) {
						// Tag 0 marks the end of input.
						case 0:
							done = true;
							break;
						case 8:
							bitField0 |= 0x1;
							id = input.readInt32();
							break;
						case 16:
							bitField0 |= 0x2;
							parentId = input.readInt32();
							break;
						case 26: {
							// Stored as the ByteString that was read, not decoded, so getNameBytes
							// hands the same bytes back when writing.
							ByteString bs = input.readBytes();
							bitField0 |= 0x4;
							name = bs;
							break;
						}
						case 32:
							bitField0 |= 0x8;
							orderNo = input.readInt32();
							break;
						case 42: {
							ByteString bs = input.readBytes();
							bitField0 |= 0x10;
							image = bs;
							break;
						}
						case 48:
							bitField0 |= 0x20;
							timestamp = input.readInt64();
							break;
						case 56:
							bitField0 |= 0x40;
							linkType = input.readInt32();
							break;
						case 64:
							bitField0 |= 0x80;
							linkId = input.readInt32();
							break;
						case 72:
							bitField0 |= 0x100;
							language = input.readInt32();
							break;
						case 80:
							bitField0 |= 0x200;
							pageId = input.readInt32();
							break;
						case 88:
							bitField0 |= 0x400;
							enabled = input.readBool();
							break;
						case 96:
							bitField0 |= 0x800;
							dbId = input.readInt32();
							break;
						default:
							// Any other tag goes to the inherited handler; a false return ends the
							// loop just as tag 0 does.
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
								done = true;
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled message travels with the exception so a builder can still
				// merge what was read.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Plain I/O failures are rewrapped the same way, keeping their message.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so the final unknownFields is always
				// assigned.
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		} catch (IOException e) {
			// Only the InvalidProtocolBufferException from the inner catch blocks reaches here;
			// rethrow lets it leave without a throws clause.
			throw rethrow(e);
		}
	}

	/**
	 * This constructor itself assigns only unknownFields; all public fields and bitField0 keep
	 * their Java defaults until the caller assigns them.
	 */
	private MenuItemChange(GeneratedMessage.Builder<?> builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	/**
	 * The extra byte only separates this package-visible entry point from the private constructor
	 * it delegates to.
	 */
	MenuItemChange(GeneratedMessage.Builder<?> builder, byte unused) {
		this(builder);
	}

	/**
	 * Leaves the public fields at their Java defaults, with name and image null; the static block
	 * runs initFields on the one instance made this way.
	 */
	private MenuItemChange() {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	MenuItemChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) {
		this(input, extensionRegistry);
	}

	/**
	 * Caches the converted bytes in the field so later calls skip the conversion.
	 */
	private ByteString getNameBytes() {
		// A parsed name is already a ByteString and is returned as it is; only the initial empty
		// String or an assigned String is converted.
		Object ref = name;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			name = b;
			return b;
		}
		return (ByteString) ref;
	}

	/**
	 * Uses the same caching as getNameBytes: the first call on a String image replaces it with its
	 * UTF-8 bytes.
	 */
	private ByteString getImageBytes() {
		Object ref = image;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			image = b;
			return b;
		}
		return (ByteString) ref;
	}

	/**
	 * Sets the defaults for all twelve fields without touching bitField0, so a field reset here
	 * still reads as unset.
	 */
	private void initFields() {
		id = 0;
		parentId = 0;
		name = "";
		orderNo = 0;
		image = "";
		timestamp = 0L;
		linkType = 0;
		linkId = 0;
		language = 0;
		pageId = 0;
		enabled = false;
		dbId = 0;
	}

	public static MenuItemChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * The builders are top-level classes, outside GeneratedMessage, so they cannot name its
	 * protected BuilderParent: the builder made here does not tell parent of its changes.
	 */
	@Override
	protected final MenuItemChangeBuilder newBuilderForType(BuilderParent parent) {
		return MenuItemChangeBuilder.create();
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Computes and caches the serialized size before any field is written; fields then go out
		// in field-number order.
		getSerializedSize();
		if ((bitField0 & 0x1) == 1)
			output.writeInt32(1, id);
		if ((bitField0 & 0x2) == 2)
			output.writeInt32(2, parentId);
		if ((bitField0 & 0x4) == 4)
			output.writeBytes(3, getNameBytes());
		if ((bitField0 & 0x8) == 8)
			output.writeInt32(4, orderNo);
		// Each test compares against the bit's decimal value, here 0x10 = 16, so it holds only
		// when that one bit is set.
		if ((bitField0 & 0x10) == 16)
			output.writeBytes(5, getImageBytes());
		if ((bitField0 & 0x20) == 32)
			output.writeInt64(6, timestamp);
		if ((bitField0 & 0x40) == 64)
			output.writeInt32(7, linkType);
		if ((bitField0 & 0x80) == 128)
			output.writeInt32(8, linkId);
		if ((bitField0 & 0x100) == 256)
			output.writeInt32(9, language);
		if ((bitField0 & 0x200) == 512)
			output.writeInt32(10, pageId);
		if ((bitField0 & 0x400) == 1024)
			output.writeBool(11, enabled);
		if ((bitField0 & 0x800) == 2048)
			output.writeInt32(12, dbId);
		// Unknown fields kept from parsing follow the known ones, so a read-and-write round trip
		// preserves them.
		unknownFields.writeTo(output);
	}

	@Override
	public final boolean isInitialized() {
		// A cached answer returns before any field is checked; for example, a second call on a
		// complete item returns true at once.
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;
		// All twelve fields are required; the first missing one caches false.
		if (!hasId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasParentId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasName()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasOrderNo()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasImage()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasTimestamp()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLinkType()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLinkId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLanguage()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPageId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasEnabled()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasDbId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// Reached only when all twelve has checks pass.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		// Binds the shared accessor table to this class and MenuItemChangeBuilder on first use,
		// since reflective field access needs both.
		return Descriptors.menuItemFieldAccessors.ensureFieldAccessorsInitialized(MenuItemChange.class, MenuItemChangeBuilder.class);
	}

	@Override
	public final int getSerializedSize() {
		// Returns the cached size once it is set; the first call, often the one at the start of
		// writeTo, fills memoizedSerializedSize.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;
		size = 0;
		if ((bitField0 & 0x1) == 1)
			size += CodedOutputStream.computeInt32Size(1, id);
		if ((bitField0 & 0x2) == 2)
			size += CodedOutputStream.computeInt32Size(2, parentId);
		// Getting the name bytes here also converts and stores a String name, so writeTo later
		// finds a ByteString.
		if ((bitField0 & 0x4) == 4)
			size += CodedOutputStream.computeBytesSize(3, getNameBytes());
		if ((bitField0 & 0x8) == 8)
			size += CodedOutputStream.computeInt32Size(4, orderNo);
		if ((bitField0 & 0x10) == 16)
			size += CodedOutputStream.computeBytesSize(5, getImageBytes());
		if ((bitField0 & 0x20) == 32)
			size += CodedOutputStream.computeInt64Size(6, timestamp);
		if ((bitField0 & 0x40) == 64)
			size += CodedOutputStream.computeInt32Size(7, linkType);
		if ((bitField0 & 0x80) == 128)
			size += CodedOutputStream.computeInt32Size(8, linkId);
		if ((bitField0 & 0x100) == 256)
			size += CodedOutputStream.computeInt32Size(9, language);
		if ((bitField0 & 0x200) == 512)
			size += CodedOutputStream.computeInt32Size(10, pageId);
		// A boolean takes its tag plus exactly one byte.
		if ((bitField0 & 0x400) == 1024)
			size += CodedOutputStream.computeBoolSize(11, enabled);
		if ((bitField0 & 0x800) == 2048)
			size += CodedOutputStream.computeInt32Size(12, dbId);
		// Unknown fields count toward the size because writeTo emits them too.
		size += unknownFields.getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	@Override
	public final Parser<MenuItemChange> getParserForType() {
		return PARSER;
	}

	/**
	 * Each has method tests one bit, so a field read from input with value 0 still reports true.
	 */
	public final boolean hasId() {
		return (bitField0 & 0x1) == 1;
	}

	public final boolean hasParentId() {
		return (bitField0 & 0x2) == 2;
	}

	public final boolean hasName() {
		return (bitField0 & 0x4) == 4;
	}

	public final boolean hasOrderNo() {
		return (bitField0 & 0x8) == 8;
	}

	public final boolean hasImage() {
		return (bitField0 & 0x10) == 16;
	}

	public final boolean hasTimestamp() {
		return (bitField0 & 0x20) == 32;
	}

	public final boolean hasLinkType() {
		return (bitField0 & 0x40) == 64;
	}

	@Override
	public final MenuItemChangeBuilder newBuilderForType() {
		return MenuItemChangeBuilder.create();
	}

	@Override
	public final MenuItemChangeBuilder toBuilder() {
		return MenuItemChangeBuilder.create().mergeFrom(this);
	}

	@Override
	public final MenuItemChange getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	static {
		// Gives the default instance empty Strings and zeros after its constructor left name and
		// image null; bitField0 stays 0, so isInitialized is false for it.
		DEFAULT_INSTANCE.initFields();
	}

	public final boolean hasLinkId() {
		return (bitField0 & 0x80) == 128;
	}

	public final boolean hasLanguage() {
		return (bitField0 & 0x100) == 256;
	}

	public final boolean hasPageId() {
		return (bitField0 & 0x200) == 512;
	}

	public final boolean hasEnabled() {
		// The bit does not depend on the value of enabled: an item sent with enabled false still
		// has bit 0x400.
		return (bitField0 & 0x400) == 1024;
	}

	public final boolean hasDbId() {
		return (bitField0 & 0x800) == 2048;
	}

	/**
	 * The unchecked cast to an erased type variable throws the checked exception unchanged;
	 * returning RuntimeException only allows the throw rethrow(e) form.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
