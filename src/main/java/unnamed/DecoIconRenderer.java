package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * A decorative icon: its image (field 1, in the primary oneof) and the image that overrides it (field 3,
 * in the secondary oneof). It is the extension of IconContainer at field 386523401.
 */
public final class DecoIconRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DecoIconRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object primary;
    public int primaryCase;
    public Object secondary;
    public int secondaryCase;

    static {
        DecoIconRenderer instance = new DecoIconRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DecoIconRenderer.class, instance);
    }

    private DecoIconRenderer() {
    }

    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            IconContainer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 386523401, WireFormat.FieldType.MESSAGE,
            DecoIconRenderer.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0002\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0003\u003c\u0001", new Object[] {"primary", "primaryCase", "secondary", "secondaryCase", Endpoint.class, Endpoint.class});
            case NEW_MUTABLE_INSTANCE:
                return new DecoIconRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (DecoIconRenderer.class) {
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
