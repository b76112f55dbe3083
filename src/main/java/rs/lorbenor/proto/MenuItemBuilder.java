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

/**
 * Builder for ImageChange with three required fields, each marked as set by its own bit in
 * bitField: name 0x1, description 0x2, dbId 0x4.
 */
public final class MenuItemBuilder extends ee implements WhatsNewOrBuilder {
	MenuItemBuilder(){
        boolean forceFieldBuilders = ImageChange.m_2;
    }

	private MenuItemBuilder(eg parent){
		super(parent);
		boolean forceFieldBuilders = ImageChange.m_2;
    }

	MenuItemBuilder(eg parent, byte ignored) {
		this(parent);
	}

	static MenuItemBuilder create() {
		return new MenuItemBuilder();
	}

	/**
	 * Only another ImageChange is merged field by field; any other message type goes to the base
	 * class.
	 */
	private MenuItemBuilder mergeFromMessage(fg paramfg){
		if (paramfg instanceof ImageChange)
			return mergeFrom((ImageChange) paramfg);
		else
			super.a(paramfg);
			return this;
	}

	/**
	 * If parsing fails partway, the partly read message is still merged in the finally block
	 * before the exception propagates, so fields read before the error are kept.
	 */
	private MenuItemBuilder mergeFromStream(com.google.a.k input, dz extensionRegistry) throws ex {
		ImageChange localWhatsNewFromStream = null;
		try {
			localWhatsNewFromStream = (ImageChange) ImageChange.PARSER.a(input, extensionRegistry);
		} catch (ex localex){
			localWhatsNewFromStream = (ImageChange) localex.a;
			throw localex;
		} finally {
			if (localWhatsNewFromStream != null)
				mergeFrom(localWhatsNewFromStream);
		}
		return this;
	}

	private MenuItemBuilder copyBuilder() {
		return new MenuItemBuilder().mergeFrom(buildPartial());
	}

	/**
	 * Throws when any of the three required fields is unset; use buildPartial to get an incomplete
	 * message.
	 */
	private ImageChange buildChecked() {
		ImageChange localWhatsNew = buildPartial();
		if (!localWhatsNew.a())
			throw b(localWhatsNew);
		return localWhatsNew;
	}

	/**
	 * All three values are copied whether set or not, so unset fields carry the initializer
	 * defaults. Only the presence bits decide what the message reports as set. For example,
	 * builder bits 0x5 give message bits 0x5.
	 */
	private ImageChange buildPartial() {
		int i = 1;
		ImageChange localWhatsNew = new ImageChange(this, (byte) 0);
		int j = this.bitField;
		if ((j & 0x1) != 1)
			i = 0;
		localWhatsNew.name = this.name;
		if ((j & 0x2) == 2)
			i |= 2;
		localWhatsNew.description = this.description;
		if ((j & 0x4) == 4)
			i |= 4;
		localWhatsNew.dbId = this.dbId;
		localWhatsNew.bitField = i;
		n();
		return localWhatsNew;
	}

	@Override
	public final com.google.a.b a(fg paramfg) {
		return mergeFromMessage(paramfg);
	}

	@Override
	public final com.google.a.b a(com.google.a.k input, dz extensionRegistry) throws ex {
		return mergeFromStream(input, extensionRegistry);
	}

	/**
	 * Merging the default instance is a no-op. Only fields the other message has set overwrite
	 * this builder, and each merged field also sets its presence bit.
	 */
	public final MenuItemBuilder mergeFrom(ImageChange other) {
		if (other == ImageChange.getDefaultInstance())
			return this;
		if (other.hasName()) {
			this.bitField = (0x1 | this.bitField);
			this.name = other.name;
			q();
		}
		if (other.hasDescription()) {
			com.google.a.h value = other.description;
			// A null description is rejected before any state for that field changes.
			if (value == null)
				throw new NullPointerException();
			this.bitField = (0x2 | this.bitField);
			this.description = value;
			q();
        }
        if (other.hasDbId()) {
            long value = other.dbId;
            this.bitField = (0x4 | this.bitField);
            this.dbId = value;
            q();
        }
        c(other.unknownFields);
        return this;
    }

    @Override
    public final boolean a() {
        // True only when all three presence bits are set (bitField & 0x7 == 0x7).
        return ((0x1 & this.bitField) == 1) && ((0x2 & this.bitField) == 2) && ((0x4 & this.bitField) == 4);
    }

    @Override
    public final com.google.a.b b() {
        return copyBuilder();
    }

    @Override
    public final com.google.a.d b(com.google.a.k input, dz extensionRegistry) throws ex {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final dc b_() {
        return Descriptors.imageDescriptor;
    }

    @Override
    public final com.google.a.d c() {
    	return copyBuilder();
    }

    @Override
    public final fh c(fg paramfg) {
    	return mergeFromMessage(paramfg);
    }

    @Override
    public final fj c(com.google.a.k input, dz extensionRegistry) throws ex {
    	return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final Object clone() {
    	return copyBuilder();
    }

    @Override
    protected final el d() {
    	return Descriptors.imageFieldAccessors.a(ImageChange.class, MenuItemBuilder.class);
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
    	return buildChecked();
    }

    @Override
    public final fi l() {
    	return buildChecked();
    }

    @Override
    public final fg s() {
    	return ImageChange.getDefaultInstance();
    }

    private int bitField;
    private Object name;
    private com.google.a.h description;
    private long dbId;

    {
      this.name = "";
      this.description = com.google.a.h.b;
    }
}
