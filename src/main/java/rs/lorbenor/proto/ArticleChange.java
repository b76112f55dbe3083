package rs.lorbenor.proto;

import com.google.a.dz;
import com.google.a.ed;
import com.google.a.ex;
import com.google.a.fs;
import com.google.a.gy;
import com.google.a.gz;

import java.io.IOException;

/**
 * An article, field numbers in the order of Descriptors.articleFieldAccessors: 1 active (int32,
 * the unnamed first field), 2 id (int32, Categoryid), 3 title, 4 description, 5 content, 6 listIcon
 * (strings), 7 orderNo (int32), 8 timestamp (int64), 9 language (int32), 10 enabled (bool, Active:
 * false deletes the article), 11 dbId (int32, the unnamed last field). As in Record, the bool field
 * named Active says whether to keep the row and the last field is the database id.
 */
public final class ArticleChange extends ed {
	public static fs PARSER = new com.google.a.e() {
		@Override
		public final Object a(com.google.a.k input, dz extensionRegistry) {
			return new ArticleChange(input, extensionRegistry);
		}
	};

	private static final ArticleChange DEFAULT_INSTANCE = new ArticleChange();
	final gy unknownFields;
	int bitField0;
	public int active;
	public int id;
	public Object title = "";
	public Object description = "";
	public Object content = "";
	public Object listIcon = "";
	public int orderNo;
	public long timestamp;
	public int language;
	public boolean enabled;
	public int dbId;

	private ArticleChange(com.google.a.k input, dz extensionRegistry) {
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
							active = input.f();
							break;
						case 16:
							bitField0 |= 0x2;
							id = input.f();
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
							content = input.d();
							break;
						case 50:
							bitField0 |= 0x20;
							listIcon = input.d();
							break;
						case 56:
							bitField0 |= 0x40;
							orderNo = input.f();
							break;
						case 64:
							bitField0 |= 0x80;
							timestamp = input.g();
							break;
						case 72:
							bitField0 |= 0x100;
							language = input.f();
							break;
						case 80:
							bitField0 |= 0x200;
							enabled = input.c();
							break;
						case 88:
							bitField0 |= 0x400;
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

	private ArticleChange() {
		unknownFields = gy.e();
	}

	public static ArticleChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void a(com.google.a.m output) throws IOException {
		if ((bitField0 & 0x1) != 0)
			output.a(1, active);
		if ((bitField0 & 0x2) != 0)
			output.a(2, id);
		if ((bitField0 & 0x4) != 0)
			output.a(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			output.a(4, bytes(description));
		if ((bitField0 & 0x10) != 0)
			output.a(5, bytes(content));
		if ((bitField0 & 0x20) != 0)
			output.a(6, bytes(listIcon));
		if ((bitField0 & 0x40) != 0)
			output.a(7, orderNo);
		if ((bitField0 & 0x80) != 0)
			output.b(8, timestamp);
		if ((bitField0 & 0x100) != 0)
			output.a(9, language);
		if ((bitField0 & 0x200) != 0)
			output.a(10, enabled);
		if ((bitField0 & 0x400) != 0)
			output.a(11, dbId);
		unknownFields.a(output);
	}

	/**
	 * All 11 fields are required.
	 */
	@Override
	public final boolean a() {
		return (bitField0 & 0x7ff) == 0x7ff;
	}

	@Override
	public final int b() {
		int size = 0;
		if ((bitField0 & 0x1) != 0)
			size += com.google.a.m.c(1, active);
		if ((bitField0 & 0x2) != 0)
			size += com.google.a.m.c(2, id);
		if ((bitField0 & 0x4) != 0)
			size += com.google.a.m.c(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			size += com.google.a.m.c(4, bytes(description));
		if ((bitField0 & 0x10) != 0)
			size += com.google.a.m.c(5, bytes(content));
		if ((bitField0 & 0x20) != 0)
			size += com.google.a.m.c(6, bytes(listIcon));
		if ((bitField0 & 0x40) != 0)
			size += com.google.a.m.c(7, orderNo);
		if ((bitField0 & 0x80) != 0)
			size += com.google.a.m.d(8, timestamp);
		if ((bitField0 & 0x100) != 0)
			size += com.google.a.m.c(9, language);
		if ((bitField0 & 0x200) != 0)
			size += com.google.a.m.d(10) + 1;
		if ((bitField0 & 0x400) != 0)
			size += com.google.a.m.c(11, dbId);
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
