// Stand-in for the obfuscated protobuf runtime (com.google.a): coded input, read through protobuf-java's CodedInputStream.
package com.google.a;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class k {
    final CodedInputStream in;

    k(InputStream stream) {
        in = CodedInputStream.newInstance(stream);
    }

    /** The next tag, 0 at the end of the input. */
    public int a() throws IOException {
        return in.readTag();
    }

    public double b() throws IOException {
        return in.readDouble();
    }

    public boolean c() throws IOException {
        return in.readBool();
    }

    public h d() throws IOException {
        return new h(in.readBytes());
    }

    public int f() throws IOException {
        return in.readInt32();
    }

    public long g() throws IOException {
        return in.readInt64();
    }

    /** A length-delimited nested message, read by parser within its length. */
    @SuppressWarnings("unchecked")
    public <T> T a(fs parser, dz extensionRegistry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        T message = (T) parser.a(this, extensionRegistry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }
}
