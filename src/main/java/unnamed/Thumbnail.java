package unnamed;

import android.net.Uri;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One size of an image: its URL (field 1) and width in pixels (field 2).
 */
public final class Thumbnail extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Thumbnail DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public String url = "";
    public int width;

    static {
        Thumbnail instance = new Thumbnail();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Thumbnail.class, instance);
    }

    private Thumbnail() {
    }

    public Uri getUri() {
        return Uri.parse(url);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0008\u0002\u000c", new Object[] {"url", "width"});
            case NEW_MUTABLE_INSTANCE:
                return new Thumbnail();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (Thumbnail.class) {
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
