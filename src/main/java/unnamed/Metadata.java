package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A subscribe button: the channel it subscribes to (field 1), whether the user is subscribed (field 2,
 * 1 for subscribed) and the question asked before unsubscribing (field 3).
 */
public final class Metadata extends GeneratedMessageLite<Metadata, MetadataBuilder> implements MessageLiteOrBuilder {
    public static final Metadata DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public String channelId = "";
    public int subscribed;
    public String unsubscribeText = "";

    static {
        Metadata instance = new Metadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Metadata.class, instance);
    }

    private Metadata() {
    }

    public MetadataBuilder toBuilder() {
        return createBuilder(this);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0008\u0002\u000c\u0003\u0008", new Object[] {"channelId", "subscribed", "unsubscribeText"});
            case NEW_MUTABLE_INSTANCE:
                return new Metadata();
            case NEW_BUILDER:
                return new MetadataBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (Metadata.class) {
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
