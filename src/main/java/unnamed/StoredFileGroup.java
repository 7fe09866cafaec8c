package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A file group as the download manager keeps it: its bookkeeping (c, has-bit 0x1) and its name
 * (d, has-bit 0x2).
 */
public final class StoredFileGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StoredFileGroup DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int b;
    public FileGroupBookkeeping c;
    public String d = "";

    static {
        StoredFileGroup instance = new StoredFileGroup();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StoredFileGroup.class, instance);
    }

    private StoredFileGroup() {
    }

    /** The default instance, under the name the app's code reads it by. */
    public static final StoredFileGroup a = DEFAULT_INSTANCE;

    public GeneratedMessageLite.Builder toBuilder() {
        return createBuilder(this);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001", new Object[] {"b", "c", "d"});
            case NEW_MUTABLE_INSTANCE:
                return new StoredFileGroup();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (StoredFileGroup.class) {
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
