package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A device discovery strategy (field 1, has-bit 1; a DiscoveryStrategy) and its options (field 2,
 * has-bit 2).
 */
public final class DiscoveryStrategyConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DiscoveryStrategyConfig DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField;
    public int strategy;
    public DiscoveryOptions options;

    static {
        DiscoveryStrategyConfig instance = new DiscoveryStrategyConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DiscoveryStrategyConfig.class, instance);
    }

    private DiscoveryStrategyConfig() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001", new Object[] {"bitField", "strategy", "options"});
            case NEW_MUTABLE_INSTANCE:
                return new DiscoveryStrategyConfig();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (DiscoveryStrategyConfig.class) {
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
