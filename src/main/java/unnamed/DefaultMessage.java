package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An element of a reel's overlay (its primary or secondary element, or the element of its decor command):
 * its tracking params (field 1). Other files extend it (the decor).
 */
public final class DefaultMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final DefaultMessage DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public ByteString trackingParams = ByteString.EMPTY;

    static {
        DefaultMessage instance = new DefaultMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage.class, instance);
    }

    private DefaultMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[] {"trackingParams"});
            case NEW_MUTABLE_INSTANCE:
                return new DefaultMessage();
            case NEW_BUILDER:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (DefaultMessage.class) {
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
