package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Stats that the app logs now and then: a count (field 3, has-bit 4) and the time they cover in
 * milliseconds (field 4, has-bit 8).
 */
public final class PeriodicStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PeriodicStats defaultInstance;
    private static volatile Parser parser;
    public int bitField;
    public int count;
    public long elapsedTime;

    static {
        PeriodicStats instance = new PeriodicStats();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PeriodicStats.class, instance);
    }

    private PeriodicStats() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0000\u0003\u100c\u0002\u0004\u1002\u0003", new Object[] {"bitField", "count", "elapsedTime"});
            case NEW_MUTABLE_INSTANCE:
                return new PeriodicStats();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (PeriodicStats.class) {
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
