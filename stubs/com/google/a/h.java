// Stand-in for the obfuscated protobuf runtime (com.google.a): immutable bytes, held as protobuf-java's ByteString.
package com.google.a;

import com.google.protobuf.ByteString;

public final class h {
    public static final h b = new h(ByteString.EMPTY);
    final ByteString bytes;

    h(ByteString bytes) {
        this.bytes = bytes;
    }

    public static h a(String text) {
        return new h(ByteString.copyFromUtf8(text));
    }

    public byte[] d() {
        return bytes.toByteArray();
    }

    public String e() {
        return bytes.toStringUtf8();
    }

    public boolean f() {
        return bytes.isValidUtf8();
    }
}
