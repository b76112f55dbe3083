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
 * An image file, field numbers in the order of Descriptors.imageFieldAccessors: 1 name (string, the
 * file name), 2 description (bytes, Image: the file's content), 3 dbId (int64, Timestamp). Built by
 * MenuItemBuilder, parsed by MenuItemParser; bitField has 0x1 for name, 0x2 description, 0x4 dbId.
 */
public final class ImageChange extends ed {
	public static fs PARSER = new MenuItemParser();

	private static final ImageChange DEFAULT_INSTANCE = new ImageChange();
	final gy unknownFields;
	int bitField;
	public Object name = "";
	public com.google.a.h description = com.google.a.h.b;
	public long dbId;

	private ImageChange(com.google.a.k input, dz extensionRegistry) {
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
						case 10:
							bitField |= 0x1;
							name = input.d();
							break;
						case 18:
							bitField |= 0x2;
							description = input.d();
							break;
						case 24:
							bitField |= 0x4;
							dbId = input.g();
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

	ImageChange(com.google.a.k input, dz extensionRegistry, byte unused) {
		this(input, extensionRegistry);
	}

	ImageChange(ee builder, byte unused) {
		super((byte) 0);
		unknownFields = builder.h_2;
	}

	private ImageChange() {
		unknownFields = gy.e();
	}

	public static ImageChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void a(com.google.a.m output) throws IOException {
		if ((bitField & 0x1) != 0)
			output.a(1, bytes(name));
		if ((bitField & 0x2) != 0)
			output.a(2, description);
		if ((bitField & 0x4) != 0)
			output.b(3, dbId);
		unknownFields.a(output);
	}

	/**
	 * All three fields are required.
	 */
	@Override
	public final boolean a() {
		return (bitField & 0x7) == 0x7;
	}

	@Override
	public final int b() {
		int size = 0;
		if ((bitField & 0x1) != 0)
			size += com.google.a.m.c(1, bytes(name));
		if ((bitField & 0x2) != 0)
			size += com.google.a.m.c(2, description);
		if ((bitField & 0x4) != 0)
			size += com.google.a.m.d(3, dbId);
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

	public final boolean hasName() {
		return (bitField & 0x1) != 0;
	}

	public final boolean hasDescription() {
		return (bitField & 0x2) != 0;
	}

	public final boolean hasDbId() {
		return (bitField & 0x4) != 0;
	}

	/**
	 * Keeps the decoded String in place of the bytes once they are known to be valid UTF-8.
	 */
	public final String getName() {
		if (name instanceof String)
			return (String) name;
		com.google.a.h bytes = (com.google.a.h) name;
		String text = bytes.e();
		if (bytes.f())
			name = text;
		return text;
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
