// Stand-in for the obfuscated protobuf runtime (com.google.a): lite message: written through m, with a size and a required-field check.
package com.google.a;

import java.io.IOException;

public interface fi {
    /** Writes the message's fields to output. */
    void a(m output) throws IOException;

    /** Serialized size in bytes. */
    int b();

    /** True when every required field is set. */
    boolean a();
}
