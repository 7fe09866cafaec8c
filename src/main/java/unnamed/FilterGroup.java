package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A group of search filter options: its label (field 1, has-bit 1), its options (field 2), and whether it
 * shows as chips (field 3, has-bit 2) rather than a spinner.
 */
public final class FilterGroup extends GeneratedMessageLite<FilterGroup, FilterGroup.Builder> implements MessageLiteOrBuilder {
    public static final FilterGroup DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public FormattedText label;
    public Internal.ProtobufList options = emptyProtobufList();
    public boolean showAsChips;

    static {
        FilterGroup instance = new FilterGroup();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FilterGroup.class, instance);
    }

    private FilterGroup() {
    }

    public Builder toBuilder() {
        return createBuilder(this);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FilterGroup, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public FilterOption getOption(int index) {
            return (FilterOption) instance.options.get(index);
        }

        public Builder setOption(int index, GeneratedMessageLite.Builder option) {
            copyOnWrite();
            if (!instance.options.isModifiable()) {
                instance.options = mutableCopy(instance.options);
            }
            instance.options.set(index, option.build());
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b\u0003\u1007\u0001", new Object[] {"bitField0", "label", "options", FilterOption.class, "showAsChips"});
            case NEW_MUTABLE_INSTANCE:
                return new FilterGroup();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (FilterGroup.class) {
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
