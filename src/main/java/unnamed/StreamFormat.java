package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The format of a stream: its orientation (field 1; 1 unknown, 2 vertical, 3 horizontal).
 */
public final class StreamFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StreamFormat DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int orientation;

    static {
        StreamFormat instance = new StreamFormat();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StreamFormat.class, instance);
    }

    private StreamFormat() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", new Object[] {"orientation"});
            case NEW_MUTABLE_INSTANCE:
                return new StreamFormat();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (StreamFormat.class) {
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
