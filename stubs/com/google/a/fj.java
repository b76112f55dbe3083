// Stand-in for the obfuscated protobuf runtime (com.google.a): lite message builder type.
package com.google.a;

public interface fj {
}
