package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A download quality that the offline screen offers: its format type number (field 2, has-bit 2)
 * and the size it shows (field 3, has-bit 4).
 */
public final class FormatOption extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FormatOption defaultInstance;
    private static volatile Parser parser;
    public int bitField;
    public int formatType;
    public String sizeText = "";

    static {
        FormatOption instance = new FormatOption();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(FormatOption.class, instance);
    }

    private FormatOption() {
    }

    public GeneratedMessageLite.Builder toBuilder() {
        return createBuilder(this);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u100c\u0001\u0003\u1008\u0002", new Object[] {"bitField", "formatType", "sizeText"});
            case NEW_MUTABLE_INSTANCE:
                return new FormatOption();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (FormatOption.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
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
