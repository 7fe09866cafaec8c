package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds a button renderer (field 1, has-bit 1).
 */
public final class ButtonHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ButtonHolder DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int presenceBits;
    public ButtonRenderer buttonRenderer;

    static {
        ButtonHolder instance = new ButtonHolder();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ButtonHolder.class, instance);
    }

    private ButtonHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"presenceBits", "buttonRenderer"});
            case NEW_MUTABLE_INSTANCE:
                return new ButtonHolder();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ButtonHolder.class) {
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
