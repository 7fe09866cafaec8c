package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds a menu (field 135739233, in the renderer oneof).
 */
public final class MenuHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MenuHolder DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object renderer;
    public int rendererCase;

    static {
        MenuHolder instance = new MenuHolder();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MenuHolder.class, instance);
    }

    private MenuHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\uf761\u40b9\uf761\u40b9\u0001\u0000\u0000\u0000\uf761\u40b9\u003c\u0000", new Object[] {"renderer", "rendererCase", MenuRenderer.class});
            case NEW_MUTABLE_INSTANCE:
                return new MenuHolder();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (MenuHolder.class) {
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
