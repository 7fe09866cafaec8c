package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The filters of a search: its groups (field 1).
 */
public final class SearchFilters extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchFilters DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Internal.ProtobufList groups = emptyProtobufList();

    static {
        SearchFilters instance = new SearchFilters();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SearchFilters.class, instance);
    }

    private SearchFilters() {
    }

    public void ensureGroupsIsMutable() {
        if (!groups.isModifiable()) {
            groups = mutableCopy(groups);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"groups", FilterGroup.class});
            case NEW_MUTABLE_INSTANCE:
                return new SearchFilters();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (SearchFilters.class) {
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
