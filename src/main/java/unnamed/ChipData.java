package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A chip: its style (field 1, has-bit 1), text (field 2, has-bit 2) and whether it is selected (field 7,
 * has-bit 0x40).
 */
public final class ChipData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChipData DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public ChipStyleData style;
    public FormattedText text;
    public boolean selected;

    static {
        ChipData instance = new ChipData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ChipData.class, instance);
    }

    private ChipData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0007\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0007\u1007\u0006", new Object[] {"bitField0", "style", "text", "selected"});
            case NEW_MUTABLE_INSTANCE:
                return new ChipData();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ChipData.class) {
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
