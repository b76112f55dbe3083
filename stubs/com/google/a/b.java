// Stand-in for the obfuscated protobuf runtime (com.google.a): message builder base type; the work is in ee.
package com.google.a;

public abstract class b extends d {
}
