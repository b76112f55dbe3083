// Stand-in for the obfuscated protobuf runtime (com.google.a): unknown-field builder over protobuf-java's UnknownFieldSet.Builder.
package com.google.a;

import com.google.protobuf.UnknownFieldSet;

public final class gz {
    final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();

    /** Keeps a varint the message could not take, such as an unknown enum number. */
    public gz a(int field, int value) {
        builder.mergeVarintField(field, value);
        return this;
    }

    public gy b() {
        return new gy(builder.build());
    }
}
