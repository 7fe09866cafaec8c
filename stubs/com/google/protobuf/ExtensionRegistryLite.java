// Stand-in for the protobuf-lite runtime's ExtensionRegistryLite (com.google.protobuf): the
// extensions a parse should recognise, by containing message and field number. The generated
// registry holds every extension that the app declares, from when its class is loaded.
package com.google.protobuf;

import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();
    /** The app's generated extensions: each joins when the class that declares it is loaded. */
    private static final ExtensionRegistryLite GENERATED = new ExtensionRegistryLite();

    /** The generated registry, under the name the app's code reads it by. */
    public static final ExtensionRegistryLite a = GENERATED;

    private final Map<Object, GeneratedMessageLite.GeneratedExtension<?, ?>> extensions = new HashMap<>();

    public static ExtensionRegistryLite newInstance() {
        return new ExtensionRegistryLite();
    }

    /** The registry of the app's generated extensions, which a parse of its messages finds. */
    public static ExtensionRegistryLite getGeneratedRegistry() {
        return GENERATED;
    }

    static void addGenerated(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        GENERATED.add(extension);
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }

    public final void add(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        if (this == EMPTY) {
            throw new UnsupportedOperationException("The empty registry can't be changed.");
        }
        synchronized (this) {
            extensions.put(key(extension.containingTypeDefaultInstance, extension.getNumber()), extension);
        }
    }

    GeneratedMessageLite.GeneratedExtension<?, ?> findLiteExtensionByNumber(MessageLite containingTypeDefaultInstance,
            int fieldNumber) {
        synchronized (this) {
            return extensions.get(key(containingTypeDefaultInstance, fieldNumber));
        }
    }

    private static Object key(MessageLite containingTypeDefaultInstance, int fieldNumber) {
        return java.util.List.of(containingTypeDefaultInstance.getClass(), fieldNumber);
    }
}
