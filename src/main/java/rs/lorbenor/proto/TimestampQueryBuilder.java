package rs.lorbenor.proto;

import com.google.a.ee;

/**
 * Builder for TimestampQuery; bitField0 0x1 marks the timestamp as set.
 */
public final class TimestampQueryBuilder extends ee {
	private int bitField0;
	private long timestamp;

	TimestampQueryBuilder() {
	}

	public final TimestampQueryBuilder setTimestamp(long value) {
		bitField0 |= 0x1;
		timestamp = value;
		q();
		return this;
	}

	/**
	 * Only a set timestamp overwrites; unknown fields are merged as well.
	 */
	public final TimestampQueryBuilder mergeFrom(TimestampQuery other) {
		if (other == TimestampQuery.getDefaultInstance())
			return this;
		if (other.hasTimestamp())
			setTimestamp(other.timestamp);
		c(other.unknownFields);
		return this;
	}

	public final TimestampQuery buildPartial() {
		TimestampQuery result = new TimestampQuery(this, (byte) 0);
		result.timestamp = timestamp;
		result.bitField0 = bitField0;
		n();
		return result;
	}

	/**
	 * Throws through b(result) when the timestamp was never set.
	 */
	public final TimestampQuery build() {
		TimestampQuery result = buildPartial();
		if (!result.a())
			throw b(result);
		return result;
	}
}
