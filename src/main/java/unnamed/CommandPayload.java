package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A chat action: its button (field 1) and the endpoint that its secondary action runs (field 2,
 * has-bit 0x4000).
 */
public final class CommandPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandPayload DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public ChatActionButtonWrapper buttonWrapper;
    public InnertubeCommand secondaryEndpoint;

    static {
        CommandPayload instance = new CommandPayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandPayload.class, instance);
    }

    private CommandPayload() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u1009\u000e", new Object[] {"bitField0", "buttonWrapper", "secondaryEndpoint"});
            case NEW_MUTABLE_INSTANCE:
                return new CommandPayload();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (CommandPayload.class) {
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
