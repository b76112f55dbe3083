// Stand-in for the obfuscated protobuf runtime (com.google.a): message parser.
package com.google.a;

import java.io.InputStream;

public interface fs {
    /** Reads one message from input up to its end (tag 0, an end-group tag or the limit). */
    Object a(k input, dz extensionRegistry) throws ex;

    /** Reads a whole message from in and refuses it with ex when a required field is missing. */
    Object a(InputStream in) throws ex;
}
