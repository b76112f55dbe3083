package rs.lorbenor.proto;

import com.google.a.dz;
import com.google.a.ed;
import com.google.a.ex;
import com.google.a.fs;
import com.google.a.gy;
import com.google.a.gz;

import java.io.IOException;

/**
 * A category, field numbers in the order of Descriptors.categoryFieldAccessors: 1 id (int32, the
 * unnamed first field), 2 name (string), 3 language (int32), 4 timestamp (int64), 5 enabled (bool,
 * Active: false deletes the category), 6 dbId (int32, the unnamed last field).
 */
public final class ProductChange extends ed {
	public static fs PARSER = new com.google.a.e() {
		@Override
		public final Object a(com.google.a.k input, dz extensionRegistry) {
			return new ProductChange(input, extensionRegistry);
		}
	};

	private static final ProductChange DEFAULT_INSTANCE = new ProductChange();
	final gy unknownFields;
	int bitField0;
	public int id;
	public Object name = "";
	public int language;
	public long timestamp;
	public boolean enabled;
	public int dbId;

	private ProductChange(com.google.a.k input, dz extensionRegistry) {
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
							id = input.f();
							break;
						case 18:
							bitField0 |= 0x2;
							name = input.d();
							break;
						case 24:
							bitField0 |= 0x4;
							language = input.f();
							break;
						case 32:
							bitField0 |= 0x8;
							timestamp = input.g();
							break;
						case 40:
							bitField0 |= 0x10;
							enabled = input.c();
							break;
						case 48:
							bitField0 |= 0x20;
							dbId = input.f();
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

	private ProductChange() {
		unknownFields = gy.e();
	}

	public static ProductChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void a(com.google.a.m output) throws IOException {
		if ((bitField0 & 0x1) != 0)
			output.a(1, id);
		if ((bitField0 & 0x2) != 0)
			output.a(2, bytes(name));
		if ((bitField0 & 0x4) != 0)
			output.a(3, language);
		if ((bitField0 & 0x8) != 0)
			output.b(4, timestamp);
		if ((bitField0 & 0x10) != 0)
			output.a(5, enabled);
		if ((bitField0 & 0x20) != 0)
			output.a(6, dbId);
		unknownFields.a(output);
	}

	/**
	 * All 6 fields are required.
	 */
	@Override
	public final boolean a() {
		return (bitField0 & 0x3f) == 0x3f;
	}

	@Override
	public final int b() {
		int size = 0;
		if ((bitField0 & 0x1) != 0)
			size += com.google.a.m.c(1, id);
		if ((bitField0 & 0x2) != 0)
			size += com.google.a.m.c(2, bytes(name));
		if ((bitField0 & 0x4) != 0)
			size += com.google.a.m.c(3, language);
		if ((bitField0 & 0x8) != 0)
			size += com.google.a.m.d(4, timestamp);
		if ((bitField0 & 0x10) != 0)
			size += com.google.a.m.d(5) + 1;
		if ((bitField0 & 0x20) != 0)
			size += com.google.a.m.c(6, dbId);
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

	/**
	 * A string field holds a String or com.google.a.h; both go out as bytes.
	 */
	private static com.google.a.h bytes(Object ref) {
		return ref instanceof String ? com.google.a.h.a((String) ref) : (com.google.a.h) ref;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
