// Stand-in for the obfuscated protobuf runtime (com.google.a): field accessor table: a message type and its field names.
package com.google.a;

public final class el {
    final dc type;
    final String[] fieldNames;

    public el(dc type, String[] fieldNames) {
        this.type = type;
        this.fieldNames = fieldNames;
    }

    /** Nothing here reads fields by reflection, so there is nothing to prepare. */
    public el a(Class messageClass, Class builderClass) {
        return this;
    }
}
