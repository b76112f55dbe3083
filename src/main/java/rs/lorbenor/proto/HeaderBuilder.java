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
 * Builder for WhatsNew messages. Each field has one bit in bitField0: version 0x1, name 0x2,
 * timestamp 0x4, enabled 0x8, level 0x10.
 */
public final class HeaderBuilder extends ee implements HeaderOrBuilder {
	private int bitField0;
	private int version;
	private long timestamp;
	private boolean enabled;
	private int level;
	private Object name;

	HeaderBuilder() {
		name = "";
		// reads a static flag of the message class; the value is not used
		boolean z = WhatsNew.m_2;
	}

	private HeaderBuilder(eg parent) {
		super(parent);
		name = "";
		boolean z = WhatsNew.m_2;
	}

	/**
	 * The unused byte only gives this package-visible overload a signature distinct from the
	 * private constructor.
	 */
	HeaderBuilder(eg parent, byte unused) {
		this(parent);
	}

	private HeaderBuilder mergeFrom(fg other) {
		HeaderBuilder result = this;

		if (other instanceof WhatsNew)
			result = mergeFrom((WhatsNew) other);
		else
			super.a(other);
		return result;
	}

	private HeaderBuilder mergeFrom(com.google.a.k input, dz extensionRegistry) {
		try {
			WhatsNew parsedMessage = null;
			try {
				parsedMessage = (WhatsNew) WhatsNew.PARSER.a(input, extensionRegistry);
			} catch (ex e) {
				// A failed parse still yields the partly read message, which the finally block
				// merges before the exception leaves.
				parsedMessage = (WhatsNew) e.a;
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

	static HeaderBuilder access$000() {
		return new HeaderBuilder();
	}

	/**
	 * Only fields whose bit is set carry over; unset fields start from defaults in the copy.
	 */
	private HeaderBuilder copyBuilder() {
		return new HeaderBuilder().mergeFrom(buildPartial());
	}

	private WhatsNew build() {
		WhatsNew result = buildPartial();
		if (!result.a())
			throw b(result);
		return result;
	}

	/**
	 * Values are copied whether set or not, but only set bits carry over. Names differ on the
	 * message side: version becomes type, name becomes message, timestamp becomes whatsNewSince,
	 * enabled becomes sendNew, level becomes version.
	 */
	private WhatsNew buildPartial() {
		int fromBitField0 = bitField0;
		int toBitField0 = 0;
		WhatsNew result = new WhatsNew(this, (byte) 0);
		if ((fromBitField0 & 0x1) == 1)
			toBitField0 |= 0x1;
		result.type = version;
		if ((fromBitField0 & 0x2) == 2)
			toBitField0 |= 0x2;
		result.message = name;
		if ((fromBitField0 & 0x4) == 4)
			toBitField0 |= 0x4;
		result.whatsNewSince = timestamp;
		if ((fromBitField0 & 0x8) == 8)
			toBitField0 |= 0x8;
		result.sendNew = enabled;
		if ((fromBitField0 & 0x10) == 16)
			toBitField0 |= 0x10;
		result.version = level;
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

	public final HeaderBuilder mergeFrom(WhatsNew other) {
		// Identity check: merging the shared default instance changes nothing.
		if (other == WhatsNew.getDefaultInstance())
			return this;
		// Only fields set in other overwrite, so the latest merge wins per field.
		if (other.hasType()) {
			int value = other.type;
			bitField0 |= 0x1;
			version = value;
			q();
		}
		if (other.hasMessage()) {
			bitField0 |= 0x2;
			name = other.message;
			q();
		}
		if (other.hasWhatsNewSince()) {
			long value = other.whatsNewSince;
			bitField0 |= 0x4;
			timestamp = value;
			q();
		}
		if (other.hasSendNew()) {
			boolean value = other.sendNew;
			bitField0 |= 0x8;
			enabled = value;
			q();
		}
		if (other.hasVersion()) {
			int value = other.version;
			bitField0 |= 0x10;
			level = value;
			q();
		}
		c(other.unknownFields);
		return this;
	}

	@Override
	public final boolean a() {
		// True only when all five fields are set; build throws otherwise.
		return (bitField0 & 0x1) == 1 && (bitField0 & 0x2) == 2 && (bitField0 & 0x4) == 4
				&& (bitField0 & 0x8) == 8 && (bitField0 & 0x10) == 16;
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
		return Descriptors.languageDescriptor;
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
		return Descriptors.languageFieldAccessors.a(WhatsNew.class, HeaderBuilder.class);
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
		return WhatsNew.getDefaultInstance();
	}

	/**
	 * Throws a checked exception without declaring it; the return type only lets callers write
	 * throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
