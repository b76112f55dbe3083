// Stand-in for the obfuscated protobuf runtime (com.google.a): common type of a message and its builder.
package com.google.a;

public interface fl {
}
