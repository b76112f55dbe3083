// Stand-in for the obfuscated protobuf runtime (com.google.a): enum with a wire number.
package com.google.a;

public interface ev {
    int d_();
}
