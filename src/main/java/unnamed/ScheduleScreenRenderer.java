package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The screen of the user's scheduled events: its title (field 1) and the events (field 2).
 */
public final class ScheduleScreenRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScheduleScreenRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public String title = "";
    public Internal.ProtobufList events = emptyProtobufList();

    static {
        ScheduleScreenRenderer instance = new ScheduleScreenRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ScheduleScreenRenderer.class, instance);
    }

    private ScheduleScreenRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0008\u0002\u001b", new Object[] {"title", "events", ScheduledEvent.class});
            case NEW_MUTABLE_INSTANCE:
                return new ScheduleScreenRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ScheduleScreenRenderer.class) {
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
