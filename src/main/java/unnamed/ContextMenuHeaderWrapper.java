package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds the header of a context menu (oneof field 82258301).
 */
public final class ContextMenuHeaderWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextMenuHeaderWrapper DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object header;
    public int headerCase;

    static {
        ContextMenuHeaderWrapper instance = new ContextMenuHeaderWrapper();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ContextMenuHeaderWrapper.class, instance);
    }

    private ContextMenuHeaderWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\ud97d\u2739\ud97d\u2739\u0001\u0000\u0000\u0000\ud97d\u2739\u003c\u0000", new Object[] {"header", "headerCase", ContextMenuHeader.class});
            case NEW_MUTABLE_INSTANCE:
                return new ContextMenuHeaderWrapper();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ContextMenuHeaderWrapper.class) {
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
