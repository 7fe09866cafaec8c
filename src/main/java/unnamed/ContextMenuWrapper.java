package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds a context menu (oneof field 66439850).
 */
public final class ContextMenuWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextMenuWrapper DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object renderer;
    public int rendererCase;

    static {
        ContextMenuWrapper instance = new ContextMenuWrapper();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ContextMenuWrapper.class, instance);
    }

    private ContextMenuWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\udaaa\u1fae\udaaa\u1fae\u0001\u0000\u0000\u0000\udaaa\u1fae\u003c\u0000", new Object[] {"renderer", "rendererCase", ContextMenu.class});
            case NEW_MUTABLE_INSTANCE:
                return new ContextMenuWrapper();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ContextMenuWrapper.class) {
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
