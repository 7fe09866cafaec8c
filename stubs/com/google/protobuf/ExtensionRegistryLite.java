// Stand-in for the protobuf-lite runtime's ExtensionRegistryLite (com.google.protobuf): the
// extensions a parse should recognise, by containing message and field number.
package com.google.protobuf;

import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    private final Map<Object, GeneratedMessageLite.GeneratedExtension<?, ?>> extensions = new HashMap<>();

    public static ExtensionRegistryLite newInstance() {
        return new ExtensionRegistryLite();
    }

    /** The registry of the generated extensions that a parse finds by themselves: none here. */
    public static ExtensionRegistryLite getGeneratedRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }

    public final void add(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        if (this == EMPTY) {
            throw new UnsupportedOperationException("The empty registry can't be changed.");
        }
        extensions.put(key(extension.containingTypeDefaultInstance, extension.getNumber()), extension);
    }

    GeneratedMessageLite.GeneratedExtension<?, ?> findLiteExtensionByNumber(MessageLite containingTypeDefaultInstance,
            int fieldNumber) {
        return extensions.get(key(containingTypeDefaultInstance, fieldNumber));
    }

    private static Object key(MessageLite containingTypeDefaultInstance, int fieldNumber) {
        return java.util.List.of(containingTypeDefaultInstance.getClass(), fieldNumber);
    }
}
