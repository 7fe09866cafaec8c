package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An image in the sizes that the server has it in (field 1), and the shape it shows in (field 2).
 */
public final class ThumbnailDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailDetails DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Internal.ProtobufList thumbnails = emptyProtobufList();
    public int shape;

    static {
        ThumbnailDetails instance = new ThumbnailDetails();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThumbnailDetails.class, instance);
    }

    private ThumbnailDetails() {
    }

    /** The narrowest size at least as wide as asked, else the widest; the empty one when it has none. */
    public Thumbnail getThumbnailForSize(int width, int height) {
        Thumbnail best = null;
        for (Object each : thumbnails) {
            Thumbnail size = (Thumbnail) each;
            if (best == null || (best.width < width ? size.width > best.width : size.width >= width && size.width < best.width)) {
                best = size;
            }
        }
        return best == null ? Thumbnail.DEFAULT_INSTANCE : best;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u000c", new Object[] {"thumbnails", Thumbnail.class, "shape"});
            case NEW_MUTABLE_INSTANCE:
                return new ThumbnailDetails();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ThumbnailDetails.class) {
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
