package rs.lorbenor.proto;

import com.google.a.dz;
import com.google.a.ed;
import com.google.a.ex;
import com.google.a.fs;
import com.google.a.gy;
import com.google.a.gz;

import java.io.IOException;

/**
 * A database, field numbers in the order of Descriptors.databaseFieldAccessors: 1 id (int32, the
 * unnamed first field), 2 name, 3 databaseName (strings).
 */
public final class DatabaseChange extends ed {
	public static fs PARSER = new com.google.a.e() {
		@Override
		public final Object a(com.google.a.k input, dz extensionRegistry) {
			return new DatabaseChange(input, extensionRegistry);
		}
	};

	private static final DatabaseChange DEFAULT_INSTANCE = new DatabaseChange();
	final gy unknownFields;
	int bitField0;
	public int id;
	public Object name = "";
	public Object databaseName = "";

	private DatabaseChange(com.google.a.k input, dz extensionRegistry) {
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
						case 26:
							bitField0 |= 0x4;
							databaseName = input.d();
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

	private DatabaseChange() {
		unknownFields = gy.e();
	}

	public static DatabaseChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void a(com.google.a.m output) throws IOException {
		if ((bitField0 & 0x1) != 0)
			output.a(1, id);
		if ((bitField0 & 0x2) != 0)
			output.a(2, bytes(name));
		if ((bitField0 & 0x4) != 0)
			output.a(3, bytes(databaseName));
		unknownFields.a(output);
	}

	/**
	 * All three fields are required.
	 */
	@Override
	public final boolean a() {
		return (bitField0 & 0x7) == 0x7;
	}

	@Override
	public final int b() {
		int size = 0;
		if ((bitField0 & 0x1) != 0)
			size += com.google.a.m.c(1, id);
		if ((bitField0 & 0x2) != 0)
			size += com.google.a.m.c(2, bytes(name));
		if ((bitField0 & 0x4) != 0)
			size += com.google.a.m.c(3, bytes(databaseName));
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
