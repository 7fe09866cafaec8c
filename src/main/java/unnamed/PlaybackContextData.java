package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The playback context that a command carries, as its extension.
 */
public final class PlaybackContextData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackContextData DEFAULT_INSTANCE;
    private static volatile Parser parser;

    static {
        PlaybackContextData instance = new PlaybackContextData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlaybackContextData.class, instance);
    }

    private PlaybackContextData() {
    }

    /** This message as the extension of InnertubeCommand at field 1001. */
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
            InnertubeCommand.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1001, WireFormat.FieldType.MESSAGE, PlaybackContextData.class);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new PlaybackContextData();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (PlaybackContextData.class) {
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
