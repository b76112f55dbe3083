// Stand-in for the obfuscated protobuf runtime (com.google.a): message type descriptor.
package com.google.a;

import com.google.protobuf.DescriptorProtos;

public final class dc {
    final DescriptorProtos.DescriptorProto type;

    dc(DescriptorProtos.DescriptorProto type) {
        this.type = type;
    }
}
