package rs.lorbenor.proto;

import com.google.a.dz;
import com.google.a.ed;
import com.google.a.ee;
import com.google.a.eg;
import com.google.a.el;
import com.google.a.ex;
import com.google.a.fg;
import com.google.a.fh;
import com.google.a.fj;
import com.google.a.fs;
import com.google.a.gy;
import com.google.a.gz;

import java.io.IOException;

/**
 * Message with twelve required fields; bitField0 holds one bit per field, from 0x1 for field 1 up
 * to 0x800 for field 12.
 */
public final class Record extends ed implements RecordOrBuilder {
	public static fs PARSER = new RecordParser();

	private static final Record DEFAULT_INSTANCE = new Record();
	/**
	 * -1 means not yet computed; 0 and 1 cache the result of a().
	 */
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	final gy unknownFields;
	int bitField0;
	public int version;
	public int count;
	/**
	 * name and label hold either a String or com.google.a.h; the byte form replaces the String
	 * once converted.
	 */
	public Object name;
	public int size;
	public Object label;
	public long timestamp;
	public int rank;
	public int score;
	public int level;
	public int total;
	public boolean enabled;
	public int limit;

	private Record(com.google.a.k input, dz extensionRegistry) {
		try {
			initFields();

			gz unknownFieldsBuilder = gy.c();
			boolean done = false;
			try {
				while (!done) {
					int tag = input.a();
					// Each tag is the field number shifted left by three plus the wire type, e.g.
					// 26 = (3 << 3) | 2 for field 3 and 48 = (6 << 3) | 0 for field 6.
					switch (tag) {
						// Tag 0 marks the end of input.
						case 0:
							done = true;
							break;
						case 8:
							bitField0 |= 0x1;
							version = input.f();
							break;
						case 16:
							bitField0 |= 0x2;
							count = input.f();
							break;
						case 26: {
							com.google.a.h bs = input.d();
							bitField0 |= 0x4;
							name = bs;
							break;
						}
						case 32:
							bitField0 |= 0x8;
							size = input.f();
							break;
						case 42: {
							com.google.a.h bs = input.d();
							bitField0 |= 0x10;
							label = bs;
							break;
						}
						case 48:
							bitField0 |= 0x20;
							timestamp = input.g();
							break;
						case 56:
							bitField0 |= 0x40;
							rank = input.f();
							break;
						case 64:
							bitField0 |= 0x80;
							score = input.f();
							break;
						case 72:
							bitField0 |= 0x100;
							level = input.f();
							break;
						case 80:
							bitField0 |= 0x200;
							total = input.f();
							break;
						case 88:
							bitField0 |= 0x400;
							enabled = input.c();
							break;
						case 96:
							bitField0 |= 0x800;
							limit = input.f();
							break;
						default:
							// Any other tag goes to the inherited handler; a false return ends the
							// loop just as tag 0 does.
							if (!a(input, unknownFieldsBuilder, extensionRegistry, tag))
								done = true;
							break;
					}
				}
			} catch (ex e) {
				// The partly filled message travels with the exception so a builder can still
				// merge what was read.
				e.a = this;
				throw e;
			} catch (IOException e) {
				// Plain I/O failures are rewrapped the same way, keeping their message.
				ex e2 = new ex(e.getMessage());
				e2.a = this;
				throw e2;
			} finally {
				// Runs on success and failure alike, so the final unknownFields is always
				// assigned.
				unknownFields = unknownFieldsBuilder.b();
				x();
			}
		} catch (IOException e) {
			throw rethrow(e);
		}
	}

	private Record(ee builder) {
		super((byte) 0);
		unknownFields = builder.h_2;
	}

	Record(ee builder, byte unused) {
		this(builder);
	}

	private Record() {
		unknownFields = gy.e();
	}

	Record(com.google.a.k input, dz extensionRegistry, byte unused) {
		this(input, extensionRegistry);
	}

	/**
	 * Caches the converted bytes in the field so later calls skip the conversion.
	 */
	private com.google.a.h getNameBytes() {
		Object ref = name;
		if ((ref instanceof String)) {
			com.google.a.h b = com.google.a.h.a((String) ref);
			name = b;
			return b;
		}
		return (com.google.a.h) ref;
	}

	private com.google.a.h getLabelBytes() {
		Object ref = label;
		if ((ref instanceof String)) {
			com.google.a.h b = com.google.a.h.a((String) ref);
			label = b;
			return b;
		}
		return (com.google.a.h) ref;
	}

	private void initFields() {
		version = 0;
		count = 0;
		name = "";
		size = 0;
		label = "";
		timestamp = 0L;
		rank = 0;
		score = 0;
		level = 0;
		total = 0;
		enabled = false;
		limit = 0;
	}

	public static Record getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected final fh a(eg parent) {
		return new RecordBuilder(parent, (byte) 0);
	}

	@Override
	public final void a(com.google.a.m output) throws IOException {
		// Computes and caches the serialized size before any field is written; fields then go out
		// in field-number order.
		b();
		if ((bitField0 & 0x1) == 1)
			output.a(1, version);
		if ((bitField0 & 0x2) == 2)
			output.a(2, count);
		if ((bitField0 & 0x4) == 4)
			output.a(3, getNameBytes());
		if ((bitField0 & 0x8) == 8)
			output.a(4, size);
		if ((bitField0 & 0x10) == 16)
			output.a(5, getLabelBytes());
		if ((bitField0 & 0x20) == 32)
			output.b(6, timestamp);
		if ((bitField0 & 0x40) == 64)
			output.a(7, rank);
		if ((bitField0 & 0x80) == 128)
			output.a(8, score);
		if ((bitField0 & 0x100) == 256)
			output.a(9, level);
		if ((bitField0 & 0x200) == 512)
			output.a(10, total);
		if ((bitField0 & 0x400) == 1024)
			output.a(11, enabled);
		if ((bitField0 & 0x800) == 2048)
			output.a(12, limit);
		unknownFields.a(output);
	}

	@Override
	public final boolean a() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;
		// All twelve fields are required; the first missing one caches false.
		if (!hasVersion()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasCount()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasName()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasSize()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLabel()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasTimestamp()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRank()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasScore()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLevel()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasTotal()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasEnabled()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLimit()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	protected final el a_() {
		return Descriptors.menuItemFieldAccessors.a(Record.class, RecordBuilder.class);
	}

	@Override
	public final int b() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;
		// The local size shadows the field, hence this.size for field 4.
		size = 0;
		if ((bitField0 & 0x1) == 1)
			size += com.google.a.m.c(1, version);
		if ((bitField0 & 0x2) == 2)
			size += com.google.a.m.c(2, count);
		if ((bitField0 & 0x4) == 4)
			size += com.google.a.m.c(3, getNameBytes());
		if ((bitField0 & 0x8) == 8)
			size += com.google.a.m.c(4, this.size);
		if ((bitField0 & 0x10) == 16)
			size += com.google.a.m.c(5, getLabelBytes());
		if ((bitField0 & 0x20) == 32)
			size += com.google.a.m.d(6, timestamp);
		if ((bitField0 & 0x40) == 64)
			size += com.google.a.m.c(7, rank);
		if ((bitField0 & 0x80) == 128)
			size += com.google.a.m.c(8, score);
		if ((bitField0 & 0x100) == 256)
			size += com.google.a.m.c(9, level);
		if ((bitField0 & 0x200) == 512)
			size += com.google.a.m.c(10, total);
		// A boolean takes its tag plus exactly one byte.
		if ((bitField0 & 0x400) == 1024)
			size += com.google.a.m.d(11) + 1;
		if ((bitField0 & 0x800) == 2048)
			size += com.google.a.m.c(12, limit);
		size += unknownFields.b();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public final gy f() {
		return unknownFields;
	}

	@Override
	public final fs h() {
		return PARSER;
	}

	public final boolean hasVersion() {
		return (bitField0 & 0x1) == 1;
	}

	public final boolean hasCount() {
		return (bitField0 & 0x2) == 2;
	}

	public final boolean hasName() {
		return (bitField0 & 0x4) == 4;
	}

	public final boolean hasSize() {
		return (bitField0 & 0x8) == 8;
	}

	public final boolean hasLabel() {
		return (bitField0 & 0x10) == 16;
	}

	public final boolean hasTimestamp() {
		return (bitField0 & 0x20) == 32;
	}

	public final boolean hasRank() {
		return (bitField0 & 0x40) == 64;
	}

	@Override
	public final fh q() {
		return RecordBuilder.access$000();
	}

	@Override
	public final fj r() {
		return RecordBuilder.access$000().mergeFrom(this);
	}

	@Override
	public final fg s() {
		return DEFAULT_INSTANCE;
	}

	static {
		DEFAULT_INSTANCE.initFields();
	}

	public final boolean hasScore() {
		return (bitField0 & 0x80) == 128;
	}

	public final boolean hasLevel() {
		return (bitField0 & 0x100) == 256;
	}

	public final boolean hasTotal() {
		return (bitField0 & 0x200) == 512;
	}

	public final boolean hasEnabled() {
		return (bitField0 & 0x400) == 1024;
	}

	public final boolean hasLimit() {
		return (bitField0 & 0x800) == 2048;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
