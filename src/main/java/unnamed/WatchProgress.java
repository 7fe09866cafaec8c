package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How much of a video was watched, in percent (field 1).
 */
public final class WatchProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final WatchProgress DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int percentDurationWatched;

    static {
        WatchProgress instance = new WatchProgress();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WatchProgress.class, instance);
    }

    private WatchProgress() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", new Object[] {"percentDurationWatched"});
            case NEW_MUTABLE_INSTANCE:
                return new WatchProgress();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (WatchProgress.class) {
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
