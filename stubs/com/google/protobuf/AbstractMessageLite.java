// Stand-in for the protobuf-lite runtime's AbstractMessageLite (com.google.protobuf): helpers
// that generated messages call for repeated and string fields.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMessageLite implements MessageLite {
    /** Adds all values, or none of them when one is null. */
    protected static <T> void addAll(Iterable<T> values, List<? super T> list) {
        List<T> checked = new ArrayList<>();
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + checked.size() + " is null.");
            }
            checked.add(value);
        }
        list.addAll(checked);
    }

    protected static void checkByteStringIsUtf8(ByteString byteString) throws IllegalArgumentException {
        if (!byteString.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
    }
}
