package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The bookkeeping of a file group: when it was last refreshed (d, in milliseconds, has-bit 0x2)
 * and its download priority (g, has-bit 0x4).
 */
public final class FileGroupBookkeeping extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileGroupBookkeeping DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int b;
    public long d;
    public int g;

    static {
        FileGroupBookkeeping instance = new FileGroupBookkeeping();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FileGroupBookkeeping.class, instance);
    }

    private FileGroupBookkeeping() {
    }

    /** The default instance, under the name the app's code reads it by. */
    public static final FileGroupBookkeeping a = DEFAULT_INSTANCE;

    public GeneratedMessageLite.Builder toBuilder() {
        return createBuilder(this);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1002\u0001\u0003\u100c\u0002", new Object[] {"b", "d", "g"});
            case NEW_MUTABLE_INSTANCE:
                return new FileGroupBookkeeping();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (FileGroupBookkeeping.class) {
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
