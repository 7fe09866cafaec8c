package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A scheduled event of the user: its title (field 1), when it starts, as an ISO-8601 instant (field 2),
 * and its type, a FilterTypes number (field 3).
 */
public final class ScheduledEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScheduledEvent DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public String title = "";
    public String startTime = "";
    public int type;

    static {
        ScheduledEvent instance = new ScheduledEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ScheduledEvent.class, instance);
    }

    private ScheduledEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0008\u0002\u0008\u0003\u000c", new Object[] {"title", "startTime", "type"});
            case NEW_MUTABLE_INSTANCE:
                return new ScheduledEvent();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ScheduledEvent.class) {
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
