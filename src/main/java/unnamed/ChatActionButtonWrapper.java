package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds the button of a chat action: a ChatItemProto (oneof field 65153809).
 */
public final class ChatActionButtonWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChatActionButtonWrapper DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object renderer;
    public int rendererCase;

    static {
        ChatActionButtonWrapper instance = new ChatActionButtonWrapper();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ChatActionButtonWrapper.class, instance);
    }

    private ChatActionButtonWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\udb11\u1f11\udb11\u1f11\u0001\u0000\u0000\u0000\udb11\u1f11\u003c\u0000", new Object[] {"renderer", "rendererCase", ChatItemProto.class});
            case NEW_MUTABLE_INSTANCE:
                return new ChatActionButtonWrapper();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ChatActionButtonWrapper.class) {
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
