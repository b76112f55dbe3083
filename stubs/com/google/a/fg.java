// Stand-in for the obfuscated protobuf runtime (com.google.a): message type.
package com.google.a;

public interface fg extends fi {
}
