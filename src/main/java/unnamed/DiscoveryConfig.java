package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The device discovery strategies (field 1) of a command. It is the extension of InnertubeCommand at
 * field 466913540.
 */
public final class DiscoveryConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DiscoveryConfig DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Internal.ProtobufList strategies = emptyProtobufList();

    static {
        DiscoveryConfig instance = new DiscoveryConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DiscoveryConfig.class, instance);
    }

    private DiscoveryConfig() {
    }

    /** This message as the extension of InnertubeCommand at field 466913540. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 466913540, WireFormat.FieldType.MESSAGE, DiscoveryConfig.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"strategies", DiscoveryStrategyConfig.class});
            case NEW_MUTABLE_INSTANCE:
                return new DiscoveryConfig();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (DiscoveryConfig.class) {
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
