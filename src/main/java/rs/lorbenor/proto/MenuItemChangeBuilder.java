/*
 * Collects the twelve MenuItemChange fields in a mutable builder and records in bitField0 which of
 * them have been set. Values arrive through mergeFrom, either from another MenuItemChange or from
 * a CodedInputStream read by MenuItemChange.PARSER and then merged the same way. In both cases
 * only fields the source has set overwrite the builder. buildPartial copies every value and the
 * set bits into a new message, and build adds the check that all twelve bits are set. Each changed
 * field calls onChanged and each build calls onBuilt, so the GeneratedMessage.Builder base class
 * hears of both.
 */
package rs.lorbenor.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for MenuItemChange. Field bits match MenuItemChange: id 0x1 through dbId 0x800, in
 * field-number order.
 */
public final class MenuItemChangeBuilder extends GeneratedMessage.Builder<MenuItemChangeBuilder>
		implements MenuItemChangeOrBuilder {
	/**
	 * Only the low twelve bits are used. A bit is set by mergeFrom and nothing in this class
	 * clears it, so a field once set stays set for the builder's life.
	 */
	private int bitField0;
	private int id;
	private int parentId;
	/**
	 * This is an Object rather than a String because mergeFrom copies the source message's field
	 * as it stands, and buildPartial passes that same object on unchanged.
	 */
	private Object name;
	private int orderNo;
	private Object image;
	private long timestamp;
	private int linkType;
	private int linkId;
	private int language;
	private int pageId;
	private boolean enabled;
	private int dbId;

	/**
	 * name and image start as empty strings, so buildPartial never copies null into a message for
	 * an unset field. The numeric and boolean fields keep Java's zero and false.
	 */
	MenuItemChangeBuilder() {
		name = "";
		image = "";
	}



	/**
	 * Only another MenuItemChange is merged field by field; any other message type goes to the base class.
	 */
	@Override
	public final MenuItemChangeBuilder mergeFrom(Message other) {
		if (other instanceof MenuItemChange)
			return mergeFrom((MenuItemChange) other);
		super.mergeFrom(other);
		return this;
	}

	/**
	 * If parsing fails partway, the partly read message is still merged in the finally block
	 * before the exception propagates, so fields read before the error are kept.
	 */
	@Override
	public final MenuItemChangeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		MenuItemChange parsedMessage = null;
		try {
			parsedMessage = MenuItemChange.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (MenuItemChange) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null)
				mergeFrom(parsedMessage);
		}
		return this;
	}

	static MenuItemChangeBuilder create() {
		return new MenuItemChangeBuilder();
	}

	/**
	 * Only fields whose bit is set carry over; unset fields start from defaults in the copy.
	 */
	@Override
	public final MenuItemChangeBuilder clone() {
		return new MenuItemChangeBuilder().mergeFrom(buildPartial());
	}

	/**
	 * Throws when a required field is unset; use buildPartial to get an incomplete message.
	 */
	@Override
	public final MenuItemChange build() {
		MenuItemChange result = buildPartial();
		if (!result.isInitialized())
			throw newUninitializedMessageException(result);
		return result;
	}

	/**
	 * Values are copied whether set or not, but only bits of set fields reach the message, so its
	 * has-methods stay accurate.
	 */
	@Override
	public final MenuItemChange buildPartial() {
		// The bits are read once into a local, and toBitField0 receives only the bits tested
		// below. For example, with id and name set, bitField0 is 0x5: the tests for 0x1 and 0x4
		// pass and toBitField0 ends as 0x5. parentId is still copied as 0, but its bit stays
		// clear.
		int fromBitField0 = bitField0;
		int toBitField0 = 0;
		MenuItemChange result = new MenuItemChange(this, (byte) 0);
		if ((fromBitField0 & 0x1) == 1)
			toBitField0 |= 0x1;
		result.id = id;
		if ((fromBitField0 & 0x2) == 2)
			toBitField0 |= 0x2;
		result.parentId = parentId;
		if ((fromBitField0 & 0x4) == 4)
			toBitField0 |= 0x4;
		result.name = name;
		if ((fromBitField0 & 0x8) == 8)
			toBitField0 |= 0x8;
		result.orderNo = orderNo;
		if ((fromBitField0 & 0x10) == 16)
			toBitField0 |= 0x10;
		result.image = image;
		if ((fromBitField0 & 0x20) == 32)
			toBitField0 |= 0x20;
		result.timestamp = timestamp;
		if ((fromBitField0 & 0x40) == 64)
			toBitField0 |= 0x40;
		result.linkType = linkType;
		if ((fromBitField0 & 0x80) == 128)
			toBitField0 |= 0x80;
		result.linkId = linkId;
		if ((fromBitField0 & 0x100) == 256)
			toBitField0 |= 0x100;
		result.language = language;
		if ((fromBitField0 & 0x200) == 512)
			toBitField0 |= 0x200;
		result.pageId = pageId;
		if ((fromBitField0 & 0x400) == 1024)
			toBitField0 |= 0x400;
		result.enabled = enabled;
		if ((fromBitField0 & 0x800) == 2048)
			toBitField0 |= 0x800;
		result.dbId = dbId;
		result.bitField0 = toBitField0;
		onBuilt();
		return result;
	}

	/**
	 * Merging the default instance is a no-op. Only fields the other message has set overwrite
	 * this builder, so the latest merge wins per field, and each merged field sets its bit.
	 */
	public final MenuItemChangeBuilder mergeFrom(MenuItemChange other) {
		// This compares identity, not equality. A separate MenuItemChange with no fields set
		// passes every check below, and only its unknown fields get merged.
		if (other == MenuItemChange.getDefaultInstance())
			return this;
		// For example, merging a message with only id 7 and then one with id 9 and a name leaves
		// id 9 and that name, with bits 0x1 and 0x4 set.
		if (other.hasId()) {
			bitField0 |= 0x1;
			id = other.id;
			onChanged();
		}
		if (other.hasParentId()) {
			bitField0 |= 0x2;
			parentId = other.parentId;
			onChanged();
		}
		if (other.hasName()) {
			bitField0 |= 0x4;
			name = other.name;
			onChanged();
		}
		if (other.hasOrderNo()) {
			bitField0 |= 0x8;
			orderNo = other.orderNo;
			onChanged();
		}
		if (other.hasImage()) {
			bitField0 |= 0x10;
			image = other.image;
			onChanged();
		}
		if (other.hasTimestamp()) {
			bitField0 |= 0x20;
			timestamp = other.timestamp;
			onChanged();
		}
		if (other.hasLinkType()) {
			bitField0 |= 0x40;
			linkType = other.linkType;
			onChanged();
		}
		if (other.hasLinkId()) {
			bitField0 |= 0x80;
			linkId = other.linkId;
			onChanged();
		}
		if (other.hasLanguage()) {
			bitField0 |= 0x100;
			language = other.language;
			onChanged();
		}
		if (other.hasPageId()) {
			bitField0 |= 0x200;
			pageId = other.pageId;
			onChanged();
		}
		if (other.hasEnabled()) {
			bitField0 |= 0x400;
			enabled = other.enabled;
			onChanged();
		}
		if (other.hasDbId()) {
			bitField0 |= 0x800;
			dbId = other.dbId;
			onChanged();
		}
		// Fields this builder has no slot for are kept in its unknown field set rather than
		// dropped.
		mergeUnknownFields(other.unknownFields);
		return this;
	}

	/**
	 * With only dbId unset, bitField0 & 0xfff is 0x7ff rather than 0xfff, so the check fails.
	 */
	@Override
	public final boolean isInitialized() {
		// True only when all twelve fields are set; build throws otherwise.
		return (bitField0 & 0xfff) == 0xfff;
	}

	@Override
	public final Descriptor getDescriptorForType() {
		return Descriptors.menuItemDescriptor;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		// ensureFieldAccessorsInitialized binds the shared table to the message and builder
		// classes on first use and returns the same table afterwards.
		return Descriptors.menuItemFieldAccessors.ensureFieldAccessorsInitialized(MenuItemChange.class, MenuItemChangeBuilder.class);
	}

	@Override
	public final MenuItemChange getDefaultInstanceForType() {
		return MenuItemChange.getDefaultInstance();
	}
}
