package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The answer to a context menu request: the menu (field 1).
 */
public final class ContextMenuResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextMenuResponse DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public ContextMenuWrapper menuWrapper;

    static {
        ContextMenuResponse instance = new ContextMenuResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ContextMenuResponse.class, instance);
    }

    private ContextMenuResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"menuWrapper"});
            case NEW_MUTABLE_INSTANCE:
                return new ContextMenuResponse();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ContextMenuResponse.class) {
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
