package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The key of a file group: its name (c, has-bit 0x1), the package that owns it (d, has-bit 0x2)
 * and whether it names the downloaded version (f, has-bit 0x8).
 */
public final class FileGroupKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileGroupKey DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int b;
    public String c = "";
    public String d = "";
    public boolean f;

    static {
        FileGroupKey instance = new FileGroupKey();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FileGroupKey.class, instance);
    }

    private FileGroupKey() {
    }

    /** The default instance, under the name the app's code reads it by. */
    public static final FileGroupKey a = DEFAULT_INSTANCE;

    public GeneratedMessageLite.Builder toBuilder() {
        return createBuilder(this);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0004\u1007\u0003", new Object[] {"b", "c", "d", "f"});
            case NEW_MUTABLE_INSTANCE:
                return new FileGroupKey();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (FileGroupKey.class) {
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
