package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The decor that a reel's element carries (with bit 1 of bitField0), as the extension of DefaultMessage
 * at field 139970730. Only read here, so its fields are kept without a wire schema.
 */
public final class DecorExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DecorExtension DEFAULT_INSTANCE;
    private static volatile Parser parser;

    static {
        DecorExtension instance = new DecorExtension();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DecorExtension.class, instance);
    }

    private DecorExtension() {
    }

    public int bitField0;
    public DecorRendererHolder decor;

    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            DefaultMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 139970730, WireFormat.FieldType.MESSAGE,
            DecorExtension.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new DecorExtension();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (DecorExtension.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
