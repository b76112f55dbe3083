package rs.lorbenor.proto;

import com.google.a.dz;
import com.google.a.ex;

final class WhatsNewParser extends com.google.a.e {

    @Override
    public final Object a(
            com.google.a.k input,
            dz extensionRegistry) throws ex {
        return new WhatsNew(input, extensionRegistry, (byte) 0);
    }

}
