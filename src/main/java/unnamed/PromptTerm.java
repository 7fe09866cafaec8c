package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A term of the prompt: its text (c, field 1); a term with a chip cloud (field 2, has-bit 2048 of b)
 * can be tapped to choose another.
 */
public final class PromptTerm extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PromptTerm DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int b;
    public String c = "";
    public boolean tappable;

    static {
        PromptTerm instance = new PromptTerm();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PromptTerm.class, instance);
    }

    private PromptTerm() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u000b", new Object[] {"b", "c", "tappable"});
            case NEW_MUTABLE_INSTANCE:
                return new PromptTerm();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (PromptTerm.class) {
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
