package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An action that swiping an item shows: its button (field 65153809, in the renderer oneof).
 */
public final class SwipeAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SwipeAction DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object renderer;
    public int rendererCase;

    static {
        SwipeAction instance = new SwipeAction();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SwipeAction.class, instance);
    }

    private SwipeAction() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0000\ueb11\u1f11\u003c\u0000", new Object[] {"renderer", "rendererCase", ButtonRenderer.class});
            case NEW_MUTABLE_INSTANCE:
                return new SwipeAction();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (SwipeAction.class) {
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
