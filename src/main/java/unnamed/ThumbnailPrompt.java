package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The prompt of the generated thumbnails: its terms (c, field 1) in order.
 */
public final class ThumbnailPrompt extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailPrompt DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Internal.ProtobufList<PromptTerm> c = emptyProtobufList();

    static {
        ThumbnailPrompt instance = new ThumbnailPrompt();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThumbnailPrompt.class, instance);
    }

    private ThumbnailPrompt() {
    }

    /** The extension of DefaultMessage at field 519354814 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            DefaultMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 519354814, WireFormat.FieldType.MESSAGE, ThumbnailPrompt.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"c", PromptTerm.class});
            case NEW_MUTABLE_INSTANCE:
                return new ThumbnailPrompt();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ThumbnailPrompt.class) {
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
