// Stand-in for the obfuscated protobuf runtime (com.google.a): builder of one nested message field.
package com.google.a;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class gd {
    private fi message;

    /** Sets the message. */
    public gd a(fi value) {
        message = value;
        return this;
    }

    /** Merges value in: on the wire a merge is the two messages one after the other. */
    public gd b(fi value) {
        if (message == null)
            return a(value);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            m output = new m(bytes, new byte[4096]);
            message.a(output);
            value.a(output);
            output.a();
            message = (fi) ((ed) message).h().a(new k(new ByteArrayInputStream(bytes.toByteArray())), null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public fi b() {
        return message;
    }

    /** Builds the field's value. */
    public fi c() {
        return message;
    }
}
