// Stand-in for the obfuscated protobuf runtime (com.google.a): file descriptor, parsed with protobuf-java's FileDescriptorProto.
package com.google.a;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class dn {
    private final List<dc> messageTypes = new ArrayList<>();

    private dn(DescriptorProtos.FileDescriptorProto file) {
        for (DescriptorProtos.DescriptorProto type : file.getMessageTypeList())
            messageTypes.add(new dc(type));
    }

    /** Builds the file from its serialized descriptor, split into strings, and hands it to assigner. */
    public static void a(String[] data, dn[] dependencies, dp assigner) {
        StringBuilder joined = new StringBuilder();
        for (String part : data)
            joined.append(part);
        try {
            assigner.a(new dn(DescriptorProtos.FileDescriptorProto.parseFrom(
                    joined.toString().getBytes(StandardCharsets.ISO_8859_1))));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Invalid embedded descriptor", e);
        }
    }

    /** The message types, in declaration order. */
    public List<dc> e() {
        return messageTypes;
    }
}
