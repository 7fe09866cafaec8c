package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * A generated thumbnail: its image (field 1) and the command that choosing it runs (field 2).
 */
public final class ThumbnailOptionRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailOptionRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Thumbnail image;
    public InnertubeCommand selectCommand;

    static {
        ThumbnailOptionRenderer instance = new ThumbnailOptionRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThumbnailOptionRenderer.class, instance);
    }

    private ThumbnailOptionRenderer() {
    }

    /** The extension of DefaultMessage at field 519354816 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            DefaultMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 519354816, WireFormat.FieldType.MESSAGE, ThumbnailOptionRenderer.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", new Object[] {"image", "selectCommand"});
            case NEW_MUTABLE_INSTANCE:
                return new ThumbnailOptionRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ThumbnailOptionRenderer.class) {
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
