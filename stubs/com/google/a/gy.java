// Stand-in for the obfuscated protobuf runtime (com.google.a): unknown fields, held as protobuf-java's UnknownFieldSet.
package com.google.a;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class gy {
    private static final gy EMPTY = new gy(UnknownFieldSet.getDefaultInstance());
    final UnknownFieldSet set;

    gy(UnknownFieldSet set) {
        this.set = set;
    }

    public static gz c() {
        return new gz();
    }

    public static gy e() {
        return EMPTY;
    }

    public void a(m output) throws IOException {
        set.writeTo(output.c);
    }

    public int b() {
        return set.getSerializedSize();
    }
}
