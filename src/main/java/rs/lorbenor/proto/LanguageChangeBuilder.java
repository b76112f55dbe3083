/*
 * Builds LanguageChange messages by copying set fields into private fields and marking each in
 * bitField0. Every way in ends in mergeFrom(LanguageChange): stream input is first parsed into a
 * whole LanguageChange by its PARSER, and other message types go to the inherited merge.
 * buildPartial copies the fields into a new message with a mask rebuilt from the same bits. build
 * adds the required-field check on top of buildPartial, and clone round-trips through buildPartial
 * and a merge into a fresh builder. Descriptor lookups go to the shared Descriptors holder.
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
 * Builder for LanguageChange messages. Each field has one bit in bitField0: id 0x1, name 0x2,
 * timestamp 0x4, enabled 0x8, dbId 0x10.
 */
public final class LanguageChangeBuilder extends GeneratedMessage.Builder<LanguageChangeBuilder>
		implements LanguageChangeOrBuilder {
	/**
	 * A field counts as present only when its bit is set, whatever its value, so a set id of 0
	 * differs from an unset one.
	 */
	private int bitField0;
	private int id;
	/**
	 * Typed Object because it takes the message's name as it is; the constructor starts it as an
	 * empty String so buildPartial never copies a null.
	 */
	private Object name;
	private long timestamp;
	private boolean enabled;
	private int dbId;

	/**
	 * Only name needs a start value; the other fields already default to zero and false, and
	 * bitField0 to no fields set.
	 */
	LanguageChangeBuilder() {
		name = "";
	}



	/**
	 * Only another LanguageChange is merged field by field; any other message type goes to the base class.
	 */
	@Override
	public final LanguageChangeBuilder mergeFrom(Message other) {
		if (other instanceof LanguageChange)
			return mergeFrom((LanguageChange) other);
		// The inherited merge's result is discarded and this is returned, so the chained type
		// stays LanguageChangeBuilder.
		super.mergeFrom(other);
		return this;
	}

	/**
	 * If parsing fails partway, the partly read message is still merged in the finally block
	 * before the exception propagates, so fields read before the error are kept.
	 */
	@Override
	public final LanguageChangeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		LanguageChange parsedMessage = null;
		try {
			// A complete message is parsed first, so no field of this builder changes until the
			// stream has been read or has failed.
			parsedMessage = LanguageChange.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (LanguageChange) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null)
				mergeFrom(parsedMessage);
		}
		return this;
	}

	static LanguageChangeBuilder create() {
		return new LanguageChangeBuilder();
	}

	/**
	 * Only fields whose bit is set carry over; unset fields start from defaults in the copy.
	 */
	@Override
	public final LanguageChangeBuilder clone() {
		return new LanguageChangeBuilder().mergeFrom(buildPartial());
	}

	/**
	 * Throws when a required field is unset; use buildPartial to get an incomplete message.
	 */
	@Override
	public final LanguageChange build() {
		LanguageChange result = buildPartial();
		if (!result.isInitialized())
			throw newUninitializedMessageException(result);
		return result;
	}

	/**
	 * Values are copied whether set or not, but only set bits carry over.
	 */
	@Override
	public final LanguageChange buildPartial() {
		// Rebuilds the mask bit by bit; for example, a builder with bitField0 0x5 (id and
		// timestamp) yields a message with 0x5, and any bit above 0x10 is dropped.
		int fromBitField0 = bitField0;
		int toBitField0 = 0;
		LanguageChange result = new LanguageChange(this, (byte) 0);
		if ((fromBitField0 & 0x1) == 1)
			toBitField0 |= 0x1;
		result.id = id;
		if ((fromBitField0 & 0x2) == 2)
			toBitField0 |= 0x2;
		result.name = name;
		if ((fromBitField0 & 0x4) == 4)
			toBitField0 |= 0x4;
		result.timestamp = timestamp;
		if ((fromBitField0 & 0x8) == 8)
			toBitField0 |= 0x8;
		result.enabled = enabled;
		if ((fromBitField0 & 0x10) == 16)
			toBitField0 |= 0x10;
		result.dbId = dbId;
		result.bitField0 = toBitField0;
		onBuilt();
		return result;
	}

	/**
	 * Merging the default instance is a no-op. Only fields the other message has set overwrite
	 * this builder, so the latest merge wins per field, and each merged field sets its bit.
	 */
	public final LanguageChangeBuilder mergeFrom(LanguageChange other) {
		// The comparison is by identity: only the shared default instance itself is skipped, while
		// a separate empty message walks through every check and changes nothing here.
		if (other == LanguageChange.getDefaultInstance())
			return this;
		if (other.hasId()) {
			bitField0 |= 0x1;
			id = other.id;
			// onChanged fires once per merged field, so a merge touching three fields calls it
			// three times.
			onChanged();
		}
		if (other.hasName()) {
			bitField0 |= 0x2;
			name = other.name;
			onChanged();
		}
		if (other.hasTimestamp()) {
			bitField0 |= 0x4;
			timestamp = other.timestamp;
			onChanged();
		}
		if (other.hasEnabled()) {
			bitField0 |= 0x8;
			enabled = other.enabled;
			onChanged();
		}
		if (other.hasDbId()) {
			bitField0 |= 0x10;
			dbId = other.dbId;
			onChanged();
		}
		// Fields this type does not know are merged as well, so they survive a later buildPartial.
		mergeUnknownFields(other.unknownFields);
		return this;
	}

	/**
	 * 0x1f is the five bits together, 31; with dbId missing the mask gives 0x0f, 15, and the check
	 * fails.
	 */
	@Override
	public final boolean isInitialized() {
		// True only when all five fields are set; build throws otherwise.
		return (bitField0 & 0x1f) == 0x1f;
	}

	@Override
	public final Descriptor getDescriptorForType() {
		return Descriptors.languageDescriptor;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		// Reflective field access needs the table bound to both the message and builder classes,
		// which the ensure call does before returning it.
		return Descriptors.languageFieldAccessors.ensureFieldAccessorsInitialized(LanguageChange.class, LanguageChangeBuilder.class);
	}

	@Override
	public final LanguageChange getDefaultInstanceForType() {
		return LanguageChange.getDefaultInstance();
	}
}
