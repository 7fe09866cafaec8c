// Stand-in for the protobuf-lite runtime's WireFormat (com.google.protobuf): the field types an
// extension can be declared with (only the ones the app declares).
package com.google.protobuf;

public final class WireFormat {
    private WireFormat() {
    }

    public enum FieldType {
        MESSAGE
    }
}
