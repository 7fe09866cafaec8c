// Stand-in for the protobuf-lite runtime's Internal (com.google.protobuf): the enum and list
// types that generated messages use.
package com.google.protobuf;

import java.util.List;

public final class Internal {
    private Internal() {
    }

    public static int throwCannotGetNumberOfUnrecognized() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public interface EnumLite {
        int getNumber();
    }

    public interface EnumLiteMap<T extends EnumLite> {
        T findValueByNumber(int number);
    }

    public interface EnumVerifier {
        boolean isInRange(int number);
    }

    /** A list of a message's repeated field; once its message is built it can no longer change. */
    public interface ProtobufList<E> extends List<E> {
        void makeImmutable();

        boolean isModifiable();

        ProtobufList<E> mutableCopyWithCapacity(int capacity);
    }
}
