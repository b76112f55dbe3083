package rs.lorbenor.proto;

import com.google.a.dz;
import com.google.a.ed;
import com.google.a.ee;
import com.google.a.ex;
import com.google.a.fs;
import com.google.a.gy;
import com.google.a.gz;

import java.io.IOException;

/**
 * Asks for what changed after a time: field 1 timestamp (int64, Descriptors.lastUpdateFieldAccessors
 * LastUpdate), required.
 */
public final class TimestampQuery extends ed {
	public static fs PARSER = new com.google.a.e() {
		@Override
		public final Object a(com.google.a.k input, dz extensionRegistry) {
			return new TimestampQuery(input, extensionRegistry);
		}
	};

	private static final TimestampQuery DEFAULT_INSTANCE = new TimestampQuery();
	final gy unknownFields;
	int bitField0;
	public long timestamp;

	private TimestampQuery(com.google.a.k input, dz extensionRegistry) {
		try {
			gz unknownFieldsBuilder = gy.c();
			boolean done = false;
			try {
				while (!done) {
					int tag = input.a();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							bitField0 |= 0x1;
							timestamp = input.g();
							break;
						default:
							if (!a(input, unknownFieldsBuilder, extensionRegistry, tag))
								done = true;
							break;
					}
				}
			} catch (ex e) {
				e.a = this;
				throw e;
			} catch (IOException e) {
				ex e2 = new ex(e.getMessage());
				e2.a = this;
				throw e2;
			} finally {
				unknownFields = unknownFieldsBuilder.b();
				x();
			}
		} catch (IOException e) {
			throw rethrow(e);
		}
	}

	TimestampQuery(ee builder, byte unused) {
		super((byte) 0);
		unknownFields = builder.h_2;
	}

	private TimestampQuery() {
		unknownFields = gy.e();
	}

	public static TimestampQuery getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void a(com.google.a.m output) throws IOException {
		if ((bitField0 & 0x1) != 0)
			output.b(1, timestamp);
		unknownFields.a(output);
	}

	/**
	 * The one field is required.
	 */
	@Override
	public final boolean a() {
		return (bitField0 & 0x1) == 0x1;
	}

	@Override
	public final int b() {
		int size = 0;
		if ((bitField0 & 0x1) != 0)
			size += com.google.a.m.d(1, timestamp);
		return size + unknownFields.b();
	}

	@Override
	public final gy f() {
		return unknownFields;
	}

	@Override
	public final fs h() {
		return PARSER;
	}

	public static TimestampQueryBuilder newBuilder() {
		return new TimestampQueryBuilder();
	}

	public static TimestampQueryBuilder newBuilderFrom(TimestampQuery query) {
		return newBuilder().mergeFrom(query);
	}

	public final boolean hasTimestamp() {
		return (bitField0 & 0x1) != 0;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
