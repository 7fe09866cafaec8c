package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds a button of a dialog (field 1, has-bit 1).
 */
public final class CommandWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandWrapper DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField;
    public ChatItemProto button;

    static {
        CommandWrapper instance = new CommandWrapper();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandWrapper.class, instance);
    }

    private CommandWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField", "button"});
            case NEW_MUTABLE_INSTANCE:
                return new CommandWrapper();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (CommandWrapper.class) {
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
