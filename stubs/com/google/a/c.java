// Stand-in for the obfuscated protobuf runtime (com.google.a): lite message base: what a message writes and how big it is (fi).
package com.google.a;

public abstract class c implements fi {
}
