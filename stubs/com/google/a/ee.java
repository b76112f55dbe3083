// Stand-in for the obfuscated protobuf runtime (com.google.a): generated message builder base.
package com.google.a;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;

public abstract class ee extends b implements fh {
    /** Unknown fields, taken over by the message the builder builds. */
    public gy h_2 = gy.e();

    protected ee() {
    }

    /** No builder here has a parent that listens for changes. */
    protected ee(eg parent) {
    }

    /** onChanged: would tell a listening parent; there is none. */
    public void q() {
    }

    /** onBuilt: likewise nothing to reset. */
    protected void n() {
    }

    protected void c(gy unknownFields) {
        h_2 = new gy(UnknownFieldSet.newBuilder(h_2.set).mergeFrom(unknownFields.set).build());
    }

    /** The exception build() throws for a message that lacks a required field. */
    protected RuntimeException b(fi message) {
        return new UninitializedMessageException(Collections.emptyList());
    }

    /** Reached only for a message of another type; the builders merge their own type. */
    public b a(fg other) {
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }

    // The rest is overridden by some builders and called by nothing here.
    public b a(k input, dz extensionRegistry) throws IOException {
        throw new UnsupportedOperationException();
    }

    public boolean a() {
        throw new UnsupportedOperationException();
    }

    public b b() {
        throw new UnsupportedOperationException();
    }

    public d b(k input, dz extensionRegistry) throws IOException {
        throw new UnsupportedOperationException();
    }

    public dc b_() {
        throw new UnsupportedOperationException();
    }

    public d c() {
        throw new UnsupportedOperationException();
    }

    public fh c(fg other) {
        throw new UnsupportedOperationException();
    }

    public fj c(k input, dz extensionRegistry) throws IOException {
        throw new UnsupportedOperationException();
    }

    protected el d() {
        throw new UnsupportedOperationException();
    }

    public ee i() {
        throw new UnsupportedOperationException();
    }

    public fg j() {
        throw new UnsupportedOperationException();
    }

    public fg k() {
        throw new UnsupportedOperationException();
    }

    public fi l() {
        throw new UnsupportedOperationException();
    }

    public fg s() {
        throw new UnsupportedOperationException();
    }
}
