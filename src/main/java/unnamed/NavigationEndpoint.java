package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The endpoint of a chat item that asks for its context menu: the item's params (field 1) and the
 * state of its menu (field 2).
 */
public final class NavigationEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NavigationEndpoint DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public String params = "";
    public MenuState menuState;

    static {
        NavigationEndpoint instance = new NavigationEndpoint();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NavigationEndpoint.class, instance);
    }

    private NavigationEndpoint() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0008\u0002\u0009", new Object[] {"params", "menuState"});
            case NEW_MUTABLE_INSTANCE:
                return new NavigationEndpoint();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (NavigationEndpoint.class) {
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
