// Stand-in for the obfuscated protobuf runtime (com.google.a): message enum with a wire number.
package com.google.a;

public interface ft extends ev {
}
