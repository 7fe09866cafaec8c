package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Text of an ad as the server styles it: its runs (field 1), or a simple text (field 2, has-bit 1),
 * and its accessibility data (field 3).
 */
public final class StyledText extends GeneratedMessageLite<StyledText, StyledText.Builder> implements MessageLiteOrBuilder {
    public static final StyledText DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public Internal.ProtobufList runs = emptyProtobufList();
    public String simpleText = "";
    public AccessibilityData accessibility;

    static {
        StyledText instance = new StyledText();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StyledText.class, instance);
    }

    private StyledText() {
    }

    private void addRun(TextRun run) {
        if (!runs.isModifiable()) {
            runs = mutableCopy(runs);
        }
        runs.add(run);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StyledText, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addRun(GeneratedMessageLite.Builder run) {
            copyOnWrite();
            instance.addRun((TextRun) run.build());
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u1008\u0000\u0003\u0009", new Object[] {"bitField0", "runs", TextRun.class, "simpleText", "accessibility"});
            case NEW_MUTABLE_INSTANCE:
                return new StyledText();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (StyledText.class) {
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
