package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A server response: its header (c, field 1), whose content carries the response itself in an
 * extension, and its tracking params (d, field 2).
 */
public final class ResponseEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseEnvelope DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public ResponseHeader c;
    public com.google.protobuf.ByteString d = com.google.protobuf.ByteString.EMPTY;

    static {
        ResponseEnvelope instance = new ResponseEnvelope();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResponseEnvelope.class, instance);
    }

    private ResponseEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\n", new Object[] {"c", "d"});
            case NEW_MUTABLE_INSTANCE:
                return new ResponseEnvelope();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ResponseEnvelope.class) {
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
