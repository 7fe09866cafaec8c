package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The generated thumbnails: the options (d, field 1, each with a ThumbnailOptionRenderer), the
 * one to preview first (e), the prompt (f), the chip clouds (g, each with a ChipCloudBehavior), the
 * create (h), randomize (i), confirm (j) and theme (l) buttons (each with a ChatItemProto under
 * ChipCloudExtension), the prompt card after the options (k) and the tracking params (m).
 */
public final class ThumbnailResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailResponse DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Internal.ProtobufList<GeneratedMessageLite.ExtendableMessage> d = emptyProtobufList();
    public DefaultMessage e;
    public ThumbnailPrompt f;
    public Internal.ProtobufList<GeneratedMessageLite.ExtendableMessage> g = emptyProtobufList();
    public DefaultMessage h;
    public DefaultMessage i;
    public DefaultMessage j;
    public DefaultMessage k;
    public DefaultMessage l;
    public com.google.protobuf.ByteString m = com.google.protobuf.ByteString.EMPTY;

    static {
        ThumbnailResponse instance = new ThumbnailResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThumbnailResponse.class, instance);
    }

    private ThumbnailResponse() {
    }

    /** The extension of DefaultMessage at field 519354813 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            DefaultMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 519354813, WireFormat.FieldType.MESSAGE, ThumbnailResponse.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0002\u0000\u0001\u001b\u0002\u0009\u0003\u0009\u0004\u001b\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009\u0009\u0009\n\n", new Object[] {"d", DefaultMessage.class, "e", "f", "g", DefaultMessage.class, "h", "i", "j", "k", "l", "m"});
            case NEW_MUTABLE_INSTANCE:
                return new ThumbnailResponse();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ThumbnailResponse.class) {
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
