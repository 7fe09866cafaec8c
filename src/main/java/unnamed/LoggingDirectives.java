package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How an element is logged: its visual element type (field 1, has-bit 1).
 */
public final class LoggingDirectives extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LoggingDirectives DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public int visualElementType;

    static {
        LoggingDirectives instance = new LoggingDirectives();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LoggingDirectives.class, instance);
    }

    private LoggingDirectives() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000", new Object[] {"bitField0", "visualElementType"});
            case NEW_MUTABLE_INSTANCE:
                return new LoggingDirectives();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (LoggingDirectives.class) {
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
