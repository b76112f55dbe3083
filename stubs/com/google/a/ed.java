// Stand-in for the obfuscated protobuf runtime (com.google.a): generated message base.
package com.google.a;

import java.io.IOException;

public abstract class ed extends c implements fg {
    /** Whether builders make nested field builders eagerly; none here does. */
    public static boolean m_2;

    protected ed() {
    }

    protected ed(byte unused) {
    }

    /** Keeps the field under tag as unknown; false on an end-group tag, which ends the message. */
    protected boolean a(k input, gz unknownFields, dz extensionRegistry, int tag) throws IOException {
        return unknownFields.builder.mergeFieldFrom(tag, input.in);
    }

    /** Makes parsed extensions immutable; no message here has any. */
    protected void x() {
    }

    // The rest is overridden by some messages and called by nothing here.
    protected fh a(eg parent) {
        throw new UnsupportedOperationException();
    }

    protected el a_() {
        throw new UnsupportedOperationException();
    }

    public gy f() {
        throw new UnsupportedOperationException();
    }

    public fs h() {
        throw new UnsupportedOperationException();
    }

    public fh q() {
        throw new UnsupportedOperationException();
    }

    public fj r() {
        throw new UnsupportedOperationException();
    }

    public fg s() {
        throw new UnsupportedOperationException();
    }
}
