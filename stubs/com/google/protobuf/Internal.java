// Stand-in for the protobuf-lite runtime's Internal (com.google.protobuf): the enum and list
// types that generated messages use.
package com.google.protobuf;

import java.util.AbstractList;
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

    /** A list of a repeated enum field's numbers. */
    public interface IntList extends ProtobufList<Integer> {
        void addInt(int value);
    }

    /** A list read through a converter of each item (a repeated enum field as its enum values). */
    public static class ListAdapter<F, T> extends AbstractList<T> {
        public interface Converter<F, T> {
            T convert(F from);
        }

        private final List<F> fromList;
        private final Converter<? super F, T> converter;

        public ListAdapter(List<F> fromList, Converter<? super F, T> converter) {
            this.fromList = fromList;
            this.converter = converter;
        }

        @Override
        public T get(int index) {
            return converter.convert(fromList.get(index));
        }

        @Override
        public int size() {
            return fromList.size();
        }
    }
}
