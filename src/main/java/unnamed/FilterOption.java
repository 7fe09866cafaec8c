package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An option of a search filter group: its label (field 1, has-bit 1) and its state (field 2, has-bit 2):
 * 3 active, 2 chosen, 1 no longer active.
 */
public final class FilterOption extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FilterOption DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public FormattedText label;
    public int state;

    static {
        FilterOption instance = new FilterOption();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FilterOption.class, instance);
    }

    private FilterOption() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100c\u0001", new Object[] {"bitField0", "label", "state"});
            case NEW_MUTABLE_INSTANCE:
                return new FilterOption();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (FilterOption.class) {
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
