package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A button: its text (field 8, has-bit 0x80) and the command that tapping it runs (field 9, has-bit
 * 0x100). Other files may extend it.
 */
public final class ButtonRenderer extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final ButtonRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int presenceBits;
    public FormattedText text;
    public InnertubeCommand command;

    static {
        ButtonRenderer instance = new ButtonRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ButtonRenderer.class, instance);
    }

    private ButtonRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0008\u0009\u0002\u0000\u0000\u0000\u0008\u1009\u0007\u0009\u1009\u0008", new Object[] {"presenceBits", "text", "command"});
            case NEW_MUTABLE_INSTANCE:
                return new ButtonRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ButtonRenderer.class) {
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
