package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An item of a context menu: a service item (field 1, has-bit 1) or a navigation item (field 2,
 * has-bit 2).
 */
public final class ContextMenuItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextMenuItem DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int presenceBits;
    public ServiceMenuItem serviceItem;
    public NavigationMenuItem navigationItem;

    static {
        ContextMenuItem instance = new ContextMenuItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ContextMenuItem.class, instance);
    }

    private ContextMenuItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[] {"presenceBits", "serviceItem", "navigationItem"});
            case NEW_MUTABLE_INSTANCE:
                return new ContextMenuItem();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ContextMenuItem.class) {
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
