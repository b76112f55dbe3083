package rs.lorbenor.proto;

import com.google.a.dz;
import com.google.a.ed;
import com.google.a.ex;
import com.google.a.fs;
import com.google.a.gy;
import com.google.a.gz;

import java.io.IOException;

/**
 * A map location, field numbers in the order of Descriptors.googleMapFieldAccessors: 1 relId, 2
 * parentId (int32), 3 title, 4 text (strings), 5 latitude, 6 longitude (double), 7 zoomLevel, 8
 * language (int32), 9 timestamp (int64), 10 enabled (bool, Active: false deletes the location), 11
 * dbId (int32, the unnamed last field).
 */
public final class RelationChange extends ed {
	public static fs PARSER = new com.google.a.e() {
		@Override
		public final Object a(com.google.a.k input, dz extensionRegistry) {
			return new RelationChange(input, extensionRegistry);
		}
	};

	private static final RelationChange DEFAULT_INSTANCE = new RelationChange();
	final gy unknownFields;
	int bitField0;
	public int relId;
	public int parentId;
	public Object title = "";
	public Object text = "";
	public double latitude;
	public double longitude;
	public int zoomLevel;
	public int language;
	public long timestamp;
	public boolean enabled;
	public int dbId;

	private RelationChange(com.google.a.k input, dz extensionRegistry) {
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
							relId = input.f();
							break;
						case 16:
							bitField0 |= 0x2;
							parentId = input.f();
							break;
						case 26:
							bitField0 |= 0x4;
							title = input.d();
							break;
						case 34:
							bitField0 |= 0x8;
							text = input.d();
							break;
						case 41:
							bitField0 |= 0x10;
							latitude = input.b();
							break;
						case 49:
							bitField0 |= 0x20;
							longitude = input.b();
							break;
						case 56:
							bitField0 |= 0x40;
							zoomLevel = input.f();
							break;
						case 64:
							bitField0 |= 0x80;
							language = input.f();
							break;
						case 72:
							bitField0 |= 0x100;
							timestamp = input.g();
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

	private RelationChange() {
		unknownFields = gy.e();
	}

	public static RelationChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void a(com.google.a.m output) throws IOException {
		if ((bitField0 & 0x1) != 0)
			output.a(1, relId);
		if ((bitField0 & 0x2) != 0)
			output.a(2, parentId);
		if ((bitField0 & 0x4) != 0)
			output.a(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			output.a(4, bytes(text));
		if ((bitField0 & 0x10) != 0)
			output.a(5, latitude);
		if ((bitField0 & 0x20) != 0)
			output.a(6, longitude);
		if ((bitField0 & 0x40) != 0)
			output.a(7, zoomLevel);
		if ((bitField0 & 0x80) != 0)
			output.a(8, language);
		if ((bitField0 & 0x100) != 0)
			output.b(9, timestamp);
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
			size += com.google.a.m.c(1, relId);
		if ((bitField0 & 0x2) != 0)
			size += com.google.a.m.c(2, parentId);
		if ((bitField0 & 0x4) != 0)
			size += com.google.a.m.c(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			size += com.google.a.m.c(4, bytes(text));
		if ((bitField0 & 0x10) != 0)
			size += com.google.a.m.d(5) + 8;
		if ((bitField0 & 0x20) != 0)
			size += com.google.a.m.d(6) + 8;
		if ((bitField0 & 0x40) != 0)
			size += com.google.a.m.c(7, zoomLevel);
		if ((bitField0 & 0x80) != 0)
			size += com.google.a.m.c(8, language);
		if ((bitField0 & 0x100) != 0)
			size += com.google.a.m.d(9, timestamp);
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
