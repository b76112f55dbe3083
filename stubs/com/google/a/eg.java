// Stand-in for the obfuscated protobuf runtime (com.google.a): parent of a nested builder.
package com.google.a;

public interface eg {
}
