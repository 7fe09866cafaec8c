package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An event for the event log, which other messages extend with what they report.
 */
public final class LogEventMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final LogEventMessage defaultInstance;
    private static volatile Parser parser;

    static {
        LogEventMessage instance = new LogEventMessage();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(LogEventMessage.class, instance);
    }

    private LogEventMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new LogEventMessage();
            case NEW_BUILDER:
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (LogEventMessage.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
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
