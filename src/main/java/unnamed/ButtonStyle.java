package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The style of a server-drawn button: its style type (field 1, has-bit 1) and its icon (field 2, an
 * icon type number, in the icon oneof).
 */
public final class ButtonStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ButtonStyle DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object iconValue;
    public int iconCase;
    public int bitField0;
    public int styleType;

    static {
        ButtonStyle instance = new ButtonStyle();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ButtonStyle.class, instance);
    }

    private ButtonStyle() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u003f\u0000", new Object[] {"iconValue", "iconCase", "bitField0", "styleType"});
            case NEW_MUTABLE_INSTANCE:
                return new ButtonStyle();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ButtonStyle.class) {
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
