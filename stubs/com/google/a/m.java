// Stand-in for the obfuscated protobuf runtime (com.google.a): coded output, written through protobuf-java's CodedOutputStream.
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.OutputStream;

public final class m {
    public final CodedOutputStream c;

    /** CodedOutputStream keeps its own buffer, of the given buffer's size. */
    public m(OutputStream out, byte[] buffer) {
        c = CodedOutputStream.newInstance(out, buffer.length);
    }

    /** Flushes the buffer to the stream. */
    public void a() throws IOException {
        c.flush();
    }

    public void a(int field, int value) throws IOException {
        c.writeInt32(field, value);
    }

    public void a(int field, boolean value) throws IOException {
        c.writeBool(field, value);
    }

    public void a(int field, double value) throws IOException {
        c.writeDouble(field, value);
    }

    public void a(int field, h value) throws IOException {
        c.writeBytes(field, value.bytes);
    }

    /** int64; an enum number widened to long has the same varint. */
    public void b(int field, long value) throws IOException {
        c.writeInt64(field, value);
    }

    /** A nested message: tag, length, body. */
    public void b(int field, fi message) throws IOException {
        c.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        c.writeUInt32NoTag(message.b());
        message.a(this);
    }

    public static int c(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int c(int field, h value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    public static int d(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    public static int d(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    public static int d(int field, fi message) {
        int size = message.b();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }
}
