package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A menu item that runs a service endpoint: its text (field 1), icon (field 2), endpoint (field 3),
 * whether a separator follows it (field 4) and its state (field 5; 2 is disabled).
 */
public final class ServiceMenuItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServiceMenuItem DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public FormattedText text;
    public ButtonIcon icon;
    public InnertubeCommand serviceEndpoint;
    public boolean hasSeparator;
    public int state;

    static {
        ServiceMenuItem instance = new ServiceMenuItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ServiceMenuItem.class, instance);
    }

    private ServiceMenuItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0007\u0005\u000c", new Object[] {"text", "icon", "serviceEndpoint", "hasSeparator", "state"});
            case NEW_MUTABLE_INSTANCE:
                return new ServiceMenuItem();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ServiceMenuItem.class) {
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
