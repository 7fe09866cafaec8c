package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The command that a chat action controller binds: the chat action (oneof field 121323709).
 */
public final class ChatActionCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChatActionCommand DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object renderer;
    public int rendererCase;

    static {
        ChatActionCommand instance = new ChatActionCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ChatActionCommand.class, instance);
    }

    private ChatActionCommand() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\ud8bd\u39da\ud8bd\u39da\u0001\u0000\u0000\u0000\ud8bd\u39da\u003c\u0000", new Object[] {"renderer", "rendererCase", CommandPayload.class});
            case NEW_MUTABLE_INSTANCE:
                return new ChatActionCommand();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ChatActionCommand.class) {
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
