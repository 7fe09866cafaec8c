package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An event that the client logs, one of several kinds told by eventCase: 423 an experiment's event
 * (field 423).
 */
public final class ClientEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientEvent DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public ExperimentEvent experimentEvent;

    static {
        ClientEvent instance = new ClientEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientEvent.class, instance);
    }

    private ClientEvent() {
    }

    public int eventCase;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u01a7\u01a7\u0001\u0000\u0000\u0000\u01a7\u0009", new Object[] {"experimentEvent"});
            case NEW_MUTABLE_INSTANCE:
                return new ClientEvent();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ClientEvent.class) {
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
