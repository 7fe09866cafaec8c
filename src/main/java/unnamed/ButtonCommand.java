package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * A command that puts up a button: the button, wrapped (field 2, has-bit 2).
 */
public final class ButtonCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ButtonCommand DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int c;
    public DefaultMessage e;

    static {
        ButtonCommand instance = new ButtonCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ButtonCommand.class, instance);
    }

    private ButtonCommand() {
    }

    /** The extension of DefaultMessage at field 521009312 that holds this command. */
    public static final GeneratedMessageLite.GeneratedExtension commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            DefaultMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 521009312, WireFormat.FieldType.MESSAGE, ButtonCommand.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001", new Object[] {"c", "e"});
            case NEW_MUTABLE_INSTANCE:
                return new ButtonCommand();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ButtonCommand.class) {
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
