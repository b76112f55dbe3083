/*
 * Holds a timestamp and its set bit until buildPartial copies both into a new TimestampQuery.
 * build adds the isInitialized check, so a query fails there if it never got a timestamp from
 * setTimestamp or from a merge.
 */
package rs.lorbenor.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;

/**
 * Builder for TimestampQuery; bitField0 0x1 marks the timestamp as set.
 */
public final class TimestampQueryBuilder extends GeneratedMessage.Builder<TimestampQueryBuilder> {
	private int bitField0;
	private long timestamp;

	TimestampQueryBuilder() {
	}


	/**
	 * Any value counts as set, 0 included: the bit, not the value, is what separates it from the
	 * default.
	 */
	public final TimestampQueryBuilder setTimestamp(long value) {
		bitField0 |= 0x1;
		timestamp = value;
		onChanged();
		return this;
	}

	/**
	 * Only another TimestampQuery is merged field by field; any other message type goes to the
	 * base class.
	 */
	@Override
	public final TimestampQueryBuilder mergeFrom(Message other) {
		if (other instanceof TimestampQuery)
			return mergeFrom((TimestampQuery) other);
		super.mergeFrom(other);
		return this;
	}

	/**
	 * Only a set timestamp overwrites; unknown fields are merged as well.
	 */
	public final TimestampQueryBuilder mergeFrom(TimestampQuery other) {
		if (other == TimestampQuery.getDefaultInstance())
			return this;
		// Going through setTimestamp sets the bit and calls onChanged, exactly as a direct call
		// would.
		if (other.hasTimestamp())
			setTimestamp(other.timestamp);
		mergeUnknownFields(other.unknownFields);
		return this;
	}

	@Override
	public final TimestampQuery buildPartial() {
		TimestampQuery result = new TimestampQuery(this, (byte) 0);
		result.timestamp = timestamp;
		// The whole bit field is copied, because 0x1 is the only bit in use.
		result.bitField0 = bitField0;
		onBuilt();
		return result;
	}

	/**
	 * Throws through newUninitializedMessageException when the timestamp was never set.
	 */
	@Override
	public final TimestampQuery build() {
		TimestampQuery result = buildPartial();
		if (!result.isInitialized())
			throw newUninitializedMessageException(result);
		return result;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return Descriptors.timestampQueryFieldAccessors.ensureFieldAccessorsInitialized(TimestampQuery.class,
				TimestampQueryBuilder.class);
	}

	@Override
	public final TimestampQuery getDefaultInstanceForType() {
		return TimestampQuery.getDefaultInstance();
	}
}
