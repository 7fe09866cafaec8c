package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A badge drawn by an element: the renderer that holds the element (field 1).
 */
public final class ElementBadge extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementBadge DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public ExtendableRenderer content;

    static {
        ElementBadge instance = new ElementBadge();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementBadge.class, instance);
    }

    private ElementBadge() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"content"});
            case NEW_MUTABLE_INSTANCE:
                return new ElementBadge();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ElementBadge.class) {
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
