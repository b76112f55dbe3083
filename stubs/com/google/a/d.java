// Stand-in for the obfuscated protobuf runtime (com.google.a): lite message builder base type; the work is in ee.
package com.google.a;

public abstract class d {
}
