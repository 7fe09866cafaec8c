package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * A stats event: its periodic stats (field 4, has-bit 8). It is the extension of LogEventMessage at
 * field 100.
 */
public final class StatsEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatsEvent defaultInstance;
    private static volatile Parser parser;
    public int bitField;
    public PeriodicStats periodicStats;

    static {
        StatsEvent instance = new StatsEvent();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(StatsEvent.class, instance);
    }

    private StatsEvent() {
    }

    public static final GeneratedMessageLite.GeneratedExtension periodicStatsExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            LogEventMessage.defaultInstance, defaultInstance, defaultInstance, null, 100, WireFormat.FieldType.MESSAGE, StatsEvent.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0000\u0004\u1009\u0003", new Object[] {"bitField", "periodicStats"});
            case NEW_MUTABLE_INSTANCE:
                return new StatsEvent();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (StatsEvent.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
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
