package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds a menu: its menu renderer (field 1, has-bit 1).
 */
public final class MenuRendererWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MenuRendererWrapper DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0_;
    public MenuRenderer menuRenderer;

    static {
        MenuRendererWrapper instance = new MenuRendererWrapper();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MenuRendererWrapper.class, instance);
    }

    private MenuRendererWrapper() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "menuRenderer"});
            case NEW_MUTABLE_INSTANCE:
                return new MenuRendererWrapper();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (MenuRendererWrapper.class) {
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
