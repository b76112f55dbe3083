package rs.lorbenor.proto;

import com.google.a.dz;
import com.google.a.ed;
import com.google.a.ex;
import com.google.a.fs;
import com.google.a.gy;
import com.google.a.gz;

import java.io.IOException;

/**
 * A media item, field numbers in the order of Descriptors.bannerFieldAccessors: 1 id (int32, the
 * unnamed first field), 2 categoryId (int32), 3 title (string, Name), 4 description (string, Title),
 * 5 data (bytes, Content), 6 orderNo (int32), 7 timestamp (int64), 8 language (int32), 9 enabled
 * (bool, Active), 10 relId (int32, the unnamed last field, the database id as in Record).
 */
public final class NoteChange extends ed {
	public static fs PARSER = new com.google.a.e() {
		@Override
		public final Object a(com.google.a.k input, dz extensionRegistry) {
			return new NoteChange(input, extensionRegistry);
		}
	};

	private static final NoteChange DEFAULT_INSTANCE = new NoteChange();
	final gy unknownFields;
	int bitField0;
	public int id;
	public int categoryId;
	public Object title = "";
	public Object description = "";
	public com.google.a.h data = com.google.a.h.b;
	public int orderNo;
	public long timestamp;
	public int language;
	public boolean enabled;
	public int relId;

	private NoteChange(com.google.a.k input, dz extensionRegistry) {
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
						case 16:
							bitField0 |= 0x2;
							categoryId = input.f();
							break;
						case 26:
							bitField0 |= 0x4;
							title = input.d();
							break;
						case 34:
							bitField0 |= 0x8;
							description = input.d();
							break;
						case 42:
							bitField0 |= 0x10;
							data = input.d();
							break;
						case 48:
							bitField0 |= 0x20;
							orderNo = input.f();
							break;
						case 56:
							bitField0 |= 0x40;
							timestamp = input.g();
							break;
						case 64:
							bitField0 |= 0x80;
							language = input.f();
							break;
						case 72:
							bitField0 |= 0x100;
							enabled = input.c();
							break;
						case 80:
							bitField0 |= 0x200;
							relId = input.f();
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

	private NoteChange() {
		unknownFields = gy.e();
	}

	public static NoteChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void a(com.google.a.m output) throws IOException {
		if ((bitField0 & 0x1) != 0)
			output.a(1, id);
		if ((bitField0 & 0x2) != 0)
			output.a(2, categoryId);
		if ((bitField0 & 0x4) != 0)
			output.a(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			output.a(4, bytes(description));
		if ((bitField0 & 0x10) != 0)
			output.a(5, data);
		if ((bitField0 & 0x20) != 0)
			output.a(6, orderNo);
		if ((bitField0 & 0x40) != 0)
			output.b(7, timestamp);
		if ((bitField0 & 0x80) != 0)
			output.a(8, language);
		if ((bitField0 & 0x100) != 0)
			output.a(9, enabled);
		if ((bitField0 & 0x200) != 0)
			output.a(10, relId);
		unknownFields.a(output);
	}

	/**
	 * All 10 fields are required.
	 */
	@Override
	public final boolean a() {
		return (bitField0 & 0x3ff) == 0x3ff;
	}

	@Override
	public final int b() {
		int size = 0;
		if ((bitField0 & 0x1) != 0)
			size += com.google.a.m.c(1, id);
		if ((bitField0 & 0x2) != 0)
			size += com.google.a.m.c(2, categoryId);
		if ((bitField0 & 0x4) != 0)
			size += com.google.a.m.c(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			size += com.google.a.m.c(4, bytes(description));
		if ((bitField0 & 0x10) != 0)
			size += com.google.a.m.c(5, data);
		if ((bitField0 & 0x20) != 0)
			size += com.google.a.m.c(6, orderNo);
		if ((bitField0 & 0x40) != 0)
			size += com.google.a.m.d(7, timestamp);
		if ((bitField0 & 0x80) != 0)
			size += com.google.a.m.c(8, language);
		if ((bitField0 & 0x100) != 0)
			size += com.google.a.m.d(9) + 1;
		if ((bitField0 & 0x200) != 0)
			size += com.google.a.m.c(10, relId);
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
