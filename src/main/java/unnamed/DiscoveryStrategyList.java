package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The device discovery strategies of a playback command (field 1, DiscoveryStrategy numbers). It is
 * the extension of InnertubeCommand at field 466913541.
 */
public final class DiscoveryStrategyList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DiscoveryStrategyList DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Internal.IntList strategies = emptyIntList();

    static {
        DiscoveryStrategyList instance = new DiscoveryStrategyList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DiscoveryStrategyList.class, instance);
    }

    private DiscoveryStrategyList() {
    }

    /** This message as the extension of InnertubeCommand at field 466913541. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 466913541, WireFormat.FieldType.MESSAGE, DiscoveryStrategyList.class);

    /** Reads a strategy number as its DiscoveryStrategy. */
    public static final Internal.ListAdapter.Converter<Integer, DiscoveryStrategy> STRATEGY_CONVERTER = DiscoveryStrategy::forNumber;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001e", new Object[] {"strategies"});
            case NEW_MUTABLE_INSTANCE:
                return new DiscoveryStrategyList();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (DiscoveryStrategyList.class) {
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
