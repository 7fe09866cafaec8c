// Stand-in for the protobuf-lite runtime's GeneratedMessageLite (com.google.protobuf): the base of
// every generated message, its builder, parser and extensions. A message describes its fields
// through the message info it hands to newMessageInfo; MessageSchema reads and writes them.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>> extends AbstractMessageLite {
    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();
    private static final Map<Class<?>, MessageSchema> schemaMap = new ConcurrentHashMap<>();

    /** True for an instance made through NEW_MUTABLE_INSTANCE until it is built or parsed. */
    boolean isMutable;
    /** The fields that the message info does not know, as read, in the wire format. */
    byte[] unknownFields = new byte[0];

    /** The operations a message answers in dynamicMethod, in the order whose ordinals callers use. */
    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    protected abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public final MessageType getDefaultInstanceForType() {
        return (MessageType) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE, null, null);
    }

    public final boolean isInitialized() {
        return (Byte) dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED, null, null) == 1;
    }

    @SuppressWarnings("unchecked")
    public final Parser<MessageType> getParserForType() {
        return (Parser<MessageType>) dynamicMethod(MethodToInvoke.GET_PARSER, null, null);
    }

    /** The same parser, under the second name that some message files ask for it by. */
    public final Parser<MessageType> getParserForType_2() {
        return getParserForType();
    }

    @SuppressWarnings("unchecked")
    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    public final BuilderType createBuilder(MessageType prototype) {
        return createBuilder().mergeFrom(prototype);
    }

    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        schema().writeTo(this, output);
        return output.toByteArray();
    }

    @SuppressWarnings("unchecked")
    MessageType newMutableInstance() {
        MessageType instance = (MessageType) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        instance.isMutable = true;
        return instance;
    }

    void makeImmutable() {
        schema().makeImmutable(this);
        isMutable = false;
    }

    MessageSchema schema() {
        MessageSchema schema = schemaMap.get(getClass());
        if (schema == null) {
            schema = (MessageSchema) dynamicMethod(MethodToInvoke.BUILD_MESSAGE_INFO, null, null);
            schemaMap.put(getClass(), schema);
        }
        return schema;
    }

    protected static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return new MessageSchema(defaultInstance.getClass(), info, objects);
    }

    protected static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        defaultInstanceMap.put(clazz, defaultInstance);
    }

    /** The default instance of a message class, running its static initializer if it has not run yet. */
    static GeneratedMessageLite<?, ?> getDefaultInstance(Class<?> clazz) {
        GeneratedMessageLite<?, ?> result = defaultInstanceMap.get(clazz);
        if (result == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = defaultInstanceMap.get(clazz);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    protected static <E> Internal.ProtobufList<E> emptyProtobufList() {
        return (Internal.ProtobufList<E>) ProtobufArrayList.EMPTY;
    }

    public static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    protected static Internal.IntList emptyIntList() {
        return IntArrayList.EMPTY;
    }

    public static Internal.IntList mutableCopy(Internal.IntList list) {
        return (Internal.IntList) mutableCopy((Internal.ProtobufList<Integer>) list);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return defaultInstance.getParserForType().parseFrom(CodedInputStream.newInstance(data), extensionRegistry);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, ExtensionRegistryLite.getEmptyRegistry());
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return defaultInstance.getParserForType().parseFrom(CodedInputStream.newInstance(data), extensionRegistry);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data.toByteArray());
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data.toByteArray(), extensionRegistry);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, InputStream input)
            throws IOException {
        return parseFrom(defaultInstance, input.readAllBytes());
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(defaultInstance, input.readAllBytes(), extensionRegistry);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, CodedInputStream input)
            throws IOException {
        return parseFrom(defaultInstance, input, ExtensionRegistryLite.getEmptyRegistry());
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return defaultInstance.getParserForType().parseFrom(input, extensionRegistry);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input)
            throws IOException {
        return parseDelimitedFrom(defaultInstance, input, ExtensionRegistryLite.getEmptyRegistry());
    }

    /** Reads a varint size and then a message of that many bytes; null when the stream is already at its end. */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        int firstByte = input.read();
        if (firstByte == -1) {
            return null;
        }
        long size = firstByte & 0x7F;
        for (int shift = 7, b = firstByte; (b & 0x80) != 0; shift += 7) {
            if (shift >= 64) {
                throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
            }
            b = input.read();
            if (b == -1) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            size |= (long) (b & 0x7F) << shift;
        }
        if (size < 0 || size > Integer.MAX_VALUE) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message"
                    + " which claimed to have negative size.");
        }
        byte[] data = input.readNBytes((int) size);
        if (data.length < size) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static class Builder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
            BuilderType extends Builder<MessageType, BuilderType>> implements MessageLiteOrBuilder {
        private final MessageType defaultInstance;
        /** The message being built; the app's code writes its fields after copyOnWrite. */
        public MessageType instance;

        public Builder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = defaultInstance.newMutableInstance();
        }

        /** Before a change: a built instance is left alone and the builder goes on with a copy. */
        public final void copyOnWrite() {
            if (!instance.isMutable) {
                MessageType copy = defaultInstance.newMutableInstance();
                copy.schema().mergeFrom(copy, instance);
                instance = copy;
            }
        }

        public MessageType buildPartial() {
            if (instance.isMutable) {
                instance.makeImmutable();
            }
            return instance;
        }

        public final MessageType build() {
            return buildPartial();
        }

        @SuppressWarnings("unchecked")
        public BuilderType mergeFrom(MessageType message) {
            copyOnWrite();
            instance.schema().mergeFrom(instance, message);
            return (BuilderType) this;
        }

        @Override
        public MessageType getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            return instance.isInitialized();
        }
    }

    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> implements Parser<T> {
        private final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            T message = defaultInstance.newMutableInstance();
            try {
                message.schema().mergeFrom(message, input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw (InvalidProtocolBufferException) new InvalidProtocolBufferException(e.getMessage()).initCause(e);
            }
            message.makeImmutable();
            return message;
        }

        @Override
        public T parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), ExtensionRegistryLite.getEmptyRegistry());
        }
    }

    /** A message that other files can extend with fields of their own (extensions). */
    public abstract static class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>,
            BuilderType extends ExtendableBuilder<MessageType, BuilderType>>
            extends GeneratedMessageLite<MessageType, BuilderType> {
        /** Extension values by field number. */
        public final FieldSet extensions = new FieldSet();

        public final <Type> boolean hasExtension(GeneratedExtension<MessageType, Type> extension) {
            verifyExtensionContainingType(extension);
            return extensions.containsKey(extension.getNumber());
        }

        @SuppressWarnings("unchecked")
        public final <Type> Type getExtension(GeneratedExtension<MessageType, Type> extension) {
            verifyExtensionContainingType(extension);
            Object value = extensions.get(extension.getNumber());
            return value == null ? extension.defaultValue : (Type) value;
        }

        public final void verifyExtension(GeneratedExtension<?, ?> extension) {
            verifyExtensionContainingType(extension);
        }

        void verifyExtensionContainingType(GeneratedExtension<?, ?> extension) {
            if (extension.containingTypeDefaultInstance != getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.");
            }
        }
    }

    public static class ExtendableBuilder<MessageType extends ExtendableMessage<MessageType, BuilderType>,
            BuilderType extends ExtendableBuilder<MessageType, BuilderType>> extends Builder<MessageType, BuilderType> {
        public ExtendableBuilder(MessageType defaultInstance) {
            super(defaultInstance);
        }

        @SuppressWarnings("unchecked")
        public final <Type> BuilderType setExtension(GeneratedExtension<MessageType, Type> extension, Type value) {
            copyOnWrite();
            instance.verifyExtensionContainingType(extension);
            instance.extensions.put(extension.getNumber(), value);
            return (BuilderType) this;
        }
    }

    /** Extension values by field number, as a message holds them. */
    public static final class FieldSet extends TreeMap<Integer, Object> {
        /** The value of the extension with this descriptor (its field number), or null. */
        public Object getField(Object descriptor) {
            return get(descriptor);
        }

        public boolean hasField(Object descriptor) {
            return containsKey(descriptor);
        }
    }

    /** The extension itself: the runtime keeps no other description of it. */
    public static <ContainingType extends MessageLite, Type> GeneratedExtension<ContainingType, Type> checkIsLite(
            GeneratedExtension<ContainingType, Type> extension) {
        return extension;
    }

    /** An extension field: the message it extends, its number and the type of its value. */
    public static class GeneratedExtension<ContainingType extends MessageLite, Type> {
        final ContainingType containingTypeDefaultInstance;
        public final Type defaultValue;
        /** What its value is kept under in a message's extensions: its field number. */
        public final Integer descriptor;
        final GeneratedMessageLite<?, ?> messageDefaultInstance;
        private final int number;

        GeneratedExtension(ContainingType containingTypeDefaultInstance, Type defaultValue,
                GeneratedMessageLite<?, ?> messageDefaultInstance, int number) {
            this.containingTypeDefaultInstance = containingTypeDefaultInstance;
            this.defaultValue = defaultValue;
            this.messageDefaultInstance = messageDefaultInstance;
            this.number = number;
            this.descriptor = number;
        }

        public int getNumber() {
            return number;
        }

        /** A value as kept in the extensions, as its type: the same object here. */
        public Object fromFieldValue(Object value) {
            return value;
        }
    }

    /** A singular extension; only message-typed ones are declared in the app. It joins the generated registry. */
    public static <ContainingType extends MessageLite, Type> GeneratedExtension<ContainingType, Type>
            newSingularGeneratedExtension(ContainingType containingTypeDefaultInstance, Type defaultValue,
                    MessageLite messageDefaultInstance, Internal.EnumLiteMap<?> enumTypeMap, int number,
                    WireFormat.FieldType type, Class<?> singularType) {
        GeneratedExtension<ContainingType, Type> extension = new GeneratedExtension<>(containingTypeDefaultInstance,
                defaultValue, (GeneratedMessageLite<?, ?>) messageDefaultInstance, number);
        ExtensionRegistryLite.addGenerated(extension);
        return extension;
    }
}
