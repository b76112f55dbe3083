// Stand-in for the obfuscated protobuf runtime (com.google.a): receives a file descriptor once it is built.
package com.google.a;

public interface dp {
    void a(dn file);
}
