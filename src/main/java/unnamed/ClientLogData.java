package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The data a screen's page is logged with: its creation data (field 51, has-bit 19 of its second
 * word).
 */
public final class ClientLogData extends GeneratedMessageLite implements MessageLiteOrBuilder, LoggingExtras {
    public static final ClientLogData DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField1;
    public CreationLogData creationData;

    static {
        ClientLogData instance = new ClientLogData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientLogData.class, instance);
    }

    private ClientLogData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0033\u0033\u0001\u0000\u0000\u0000\u0033\u1009\u0012", new Object[] {"bitField1", "creationData"});
            case NEW_MUTABLE_INSTANCE:
                return new ClientLogData();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ClientLogData.class) {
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
