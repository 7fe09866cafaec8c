package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A report container with its details (field 1, has-bit 0x10).
 */
public final class DetailsContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailsContainer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int presenceBits;
    public DetailsMessage details;

    static {
        DetailsContainer instance = new DetailsContainer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DetailsContainer.class, instance);
    }

    private DetailsContainer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0004", new Object[] {"presenceBits", "details"});
            case NEW_MUTABLE_INSTANCE:
                return new DetailsContainer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (DetailsContainer.class) {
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
