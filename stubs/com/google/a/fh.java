// Stand-in for the obfuscated protobuf runtime (com.google.a): message builder type.
package com.google.a;

public interface fh extends fj {
}
