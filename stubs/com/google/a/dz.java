// Stand-in for the obfuscated protobuf runtime (com.google.a): extension registry type; no message here has extensions.
package com.google.a;

public final class dz {
}
