// Stand-in for the obfuscated protobuf runtime (com.google.a): number-to-enum map type.
package com.google.a;

public interface ew {
}
