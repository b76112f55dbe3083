package rs.lorbenor.proto;

import com.google.a.dc;
import com.google.a.dz;
import com.google.a.ee;
import com.google.a.eg;
import com.google.a.el;
import com.google.a.ex;
import com.google.a.fg;
import com.google.a.fh;
import com.google.a.fi;
import com.google.a.fj;

import java.io.IOException;

/**
 * Builder for Record. Field bits match Record: version 0x1 through limit 0x800, in field-number
 * order.
 */
public final class RecordBuilder extends ee implements RecordOrBuilder {
	private int bitField0;
	private int version;
	private int count;
	private int size;
	private long timestamp;
	private int rank;
	private int score;
	private int level;
	private int total;
	private boolean enabled;
	private int limit;
	private Object name;
	private Object label;

	RecordBuilder() {
		name = "";
		label = "";
		// reads a static flag of the message class; the value is not used
		boolean z = Record.m_2;
	}

	private RecordBuilder(eg parent) {
		super(parent);
		name = "";
		label = "";
		boolean z = Record.m_2;
	}

	/**
	 * The unused byte only gives this package-visible overload a signature distinct from the
	 * private constructor.
	 */
	RecordBuilder(eg parent, byte unused) {
		this(parent);
	}

	private RecordBuilder mergeFrom(fg other) {
		RecordBuilder result = this;

		if (other instanceof Record)
			result = mergeFrom((Record) other);
		else
			super.a(other);
		return result;
	}

	private RecordBuilder mergeFrom(com.google.a.k input, dz extensionRegistry) {
		try {
			Record parsedMessage = null;
			try {
				parsedMessage = (Record) Record.PARSER.a(input, extensionRegistry);
			} catch (ex e) {
				// A failed parse still yields the partly read message, which the finally block
				// merges before the exception leaves.
				parsedMessage = (Record) e.a;
				throw e;
			} finally {
				if (parsedMessage != null)
					mergeFrom(parsedMessage);
			}
			return this;
		} catch (IOException e) {
			throw rethrow(e);
		}
	}

	static RecordBuilder access$000() {
		return new RecordBuilder();
	}

	/**
	 * Only fields whose bit is set carry over; unset fields start from defaults in the copy.
	 */
	private RecordBuilder copyBuilder() {
		return new RecordBuilder().mergeFrom(buildPartial());
	}

	private Record build() {
		Record result = buildPartial();
		if (!result.a())
			throw b(result);
		return result;
	}

	/**
	 * Values are copied whether set or not, but only bits of set fields reach the message, so its
	 * has-methods stay accurate.
	 */
	private Record buildPartial() {
		int fromBitField0 = bitField0;
		int toBitField0 = 0;
		Record result = new Record(this, (byte) 0);
		if ((fromBitField0 & 0x1) == 1)
			toBitField0 |= 0x1;
		result.version = version;
		if ((fromBitField0 & 0x2) == 2)
			toBitField0 |= 0x2;
		result.count = count;
		if ((fromBitField0 & 0x4) == 4)
			toBitField0 |= 0x4;
		result.name = name;
		if ((fromBitField0 & 0x8) == 8)
			toBitField0 |= 0x8;
		result.size = size;
		if ((fromBitField0 & 0x10) == 16)
			toBitField0 |= 0x10;
		result.label = label;
		if ((fromBitField0 & 0x20) == 32)
			toBitField0 |= 0x20;
		result.timestamp = timestamp;
		if ((fromBitField0 & 0x40) == 64)
			toBitField0 |= 0x40;
		result.rank = rank;
		if ((fromBitField0 & 0x80) == 128)
			toBitField0 |= 0x80;
		result.score = score;
		if ((fromBitField0 & 0x100) == 256)
			toBitField0 |= 0x100;
		result.level = level;
		if ((fromBitField0 & 0x200) == 512)
			toBitField0 |= 0x200;
		result.total = total;
		if ((fromBitField0 & 0x400) == 1024)
			toBitField0 |= 0x400;
		result.enabled = enabled;
		if ((fromBitField0 & 0x800) == 2048)
			toBitField0 |= 0x800;
		result.limit = limit;
		result.bitField0 = toBitField0;
		n();
		return result;
	}

	@Override
	public final com.google.a.b a(fg other) {
		return mergeFrom(other);
	}

	@Override
	public final com.google.a.b a(com.google.a.k input, dz extensionRegistry) {
		return mergeFrom(input, extensionRegistry);
	}

	public final RecordBuilder mergeFrom(Record other) {
		// Identity check: merging the shared default instance changes nothing.
		if (other == Record.getDefaultInstance())
			return this;
		// Only fields set in other overwrite, so the latest merge wins per field.
		if (other.hasVersion()) {
			int value = other.version;
			bitField0 |= 0x1;
			version = value;
			q();
		}
		if (other.hasCount()) {
			int value = other.count;
			bitField0 |= 0x2;
			count = value;
			q();
		}
		if (other.hasName()) {
			bitField0 |= 0x4;
			name = other.name;
			q();
		}
		if (other.hasSize()) {
			int value = other.size;
			bitField0 |= 0x8;
			size = value;
			q();
		}
		if (other.hasLabel()) {
			bitField0 |= 0x10;
			label = other.label;
			q();
		}
		if (other.hasTimestamp()) {
			long value = other.timestamp;
			bitField0 |= 0x20;
			timestamp = value;
			q();
		}
		if (other.hasRank()) {
			int value = other.rank;
			bitField0 |= 0x40;
			rank = value;
			q();
		}
		if (other.hasScore()) {
			int value = other.score;
			bitField0 |= 0x80;
			score = value;
			q();
		}
		if (other.hasLevel()) {
			int value = other.level;
			bitField0 |= 0x100;
			level = value;
			q();
		}
		if (other.hasTotal()) {
			int value = other.total;
			bitField0 |= 0x200;
			total = value;
			q();
		}
		if (other.hasEnabled()) {
			boolean value = other.enabled;
			bitField0 |= 0x400;
			enabled = value;
			q();
		}
		if (other.hasLimit()) {
			int value = other.limit;
			bitField0 |= 0x800;
			limit = value;
			q();
		}
		c(other.unknownFields);
		return this;
	}

	@Override
	public final boolean a() {
		// True only when all twelve fields are set; build throws otherwise.
		return (bitField0 & 0x1) == 1 && (bitField0 & 0x2) == 2 && (bitField0 & 0x4) == 4
				&& (bitField0 & 0x8) == 8 && (bitField0 & 0x10) == 16 && (bitField0 & 0x20) == 32
				&& (bitField0 & 0x40) == 64 && (bitField0 & 0x80) == 128 && (bitField0 & 0x100) == 256
				&& (bitField0 & 0x200) == 512 && (bitField0 & 0x400) == 1024 && (bitField0 & 0x800) == 2048;
	}

	@Override
	public final com.google.a.b b() {
		return copyBuilder();
	}

	@Override
	public final com.google.a.d b(com.google.a.k input, dz extensionRegistry) {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public final dc b_() {
		return Descriptors.menuItemDescriptor;
	}

	@Override
	public final com.google.a.d c() {
		return copyBuilder();
	}

	@Override
	public final fh c(fg other) {
		return mergeFrom(other);
	}

	@Override
	public final fj c(com.google.a.k input, dz extensionRegistry) {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public final Object clone() {
		return copyBuilder();
	}

	@Override
	protected final el d() {
		return Descriptors.menuItemFieldAccessors.a(Record.class, RecordBuilder.class);
	}

	@Override
	public final ee i() {
		return copyBuilder();
	}

	@Override
	public final fg j() {
		return buildPartial();
	}

	@Override
	public final fg k() {
		return build();
	}

	@Override
	public final fi l() {
		return build();
	}

	@Override
	public final fg s() {
		return Record.getDefaultInstance();
	}

	/**
	 * Throws a checked exception without declaring it; the return type only lets callers write
	 * throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
