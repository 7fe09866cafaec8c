package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * A chip cloud: its chips (b, field 1) and how they are selected (g, field 2).
 */
public final class ChipCloudBehavior extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChipCloudBehavior DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Internal.ProtobufList<ChatItemProto> b = emptyProtobufList();
    public int g;

    static {
        ChipCloudBehavior instance = new ChipCloudBehavior();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ChipCloudBehavior.class, instance);
    }

    private ChipCloudBehavior() {
    }

    /** The extension of DefaultMessage at field 519354815 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            DefaultMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 519354815, WireFormat.FieldType.MESSAGE, ChipCloudBehavior.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u000c", new Object[] {"b", ChatItemProto.class, "g"});
            case NEW_MUTABLE_INSTANCE:
                return new ChipCloudBehavior();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ChipCloudBehavior.class) {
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
