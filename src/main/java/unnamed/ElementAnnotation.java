package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Logging data that a view carries: its value (field 1, in a oneof with valueCase) and its kind
 * (field 2, an enum, has-bit 1).
 */
public final class ElementAnnotation extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementAnnotation DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object value;
    public int valueCase;
    public int presenceBits;
    public int kind;

    static {
        ElementAnnotation instance = new ElementAnnotation();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementAnnotation.class, instance);
    }

    private ElementAnnotation() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003f\u0000\u0002\u100c\u0000",
                        new Object[] {"value", "valueCase", "presenceBits", "kind"});
            case NEW_MUTABLE_INSTANCE:
                return new ElementAnnotation();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ElementAnnotation.class) {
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
