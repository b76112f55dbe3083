// Stand-in for the obfuscated protobuf runtime (com.google.a): invalid protocol buffer exception.
package com.google.a;

import java.io.IOException;

public class ex extends IOException {
    /** The message as far as it was read before the failure. */
    public fi a;

    public ex(String message) {
        super(message);
    }
}
