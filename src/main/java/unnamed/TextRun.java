package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A run of styled text: its text (field 1, has-bit 1) and colour (field 9, has-bit 0x100).
 */
public final class TextRun extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextRun DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public String text = "";
    public int textColor;

    static {
        TextRun instance = new TextRun();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TextRun.class, instance);
    }

    private TextRun() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0009\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0009\u100c\u0008", new Object[] {"bitField0", "text", "textColor"});
            case NEW_MUTABLE_INSTANCE:
                return new TextRun();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (TextRun.class) {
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
