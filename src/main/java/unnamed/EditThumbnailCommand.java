package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * Sets a video's thumbnail: the video (target, field 1), the chosen thumbnail (params, field 2) and
 * the request's other params (extraParams, field 3).
 */
public final class EditThumbnailCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EditThumbnailCommand DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public String target = "";
    public String params = "";
    public String extraParams = "";

    static {
        EditThumbnailCommand instance = new EditThumbnailCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EditThumbnailCommand.class, instance);
    }

    private EditThumbnailCommand() {
    }

    /** The extension of InnertubeCommand at field 519354818 that holds this message. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 519354818, WireFormat.FieldType.MESSAGE, EditThumbnailCommand.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0008\u0002\u0008\u0003\u0008", new Object[] {"target", "params", "extraParams"});
            case NEW_MUTABLE_INSTANCE:
                return new EditThumbnailCommand();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (EditThumbnailCommand.class) {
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
