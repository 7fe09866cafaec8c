package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The client data of a logged element: short-video creation data (field 19, has-bit 19).
 */
public final class PageElementType extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageElementType DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int c;
    public ShortsCreationData C;

    static {
        PageElementType instance = new PageElementType();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PageElementType.class, instance);
    }

    private PageElementType() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0013\u0013\u0001\u0000\u0000\u0000\u0013\u1009\u0012", new Object[] {"c", "C"});
            case NEW_MUTABLE_INSTANCE:
                return new PageElementType();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (PageElementType.class) {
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
