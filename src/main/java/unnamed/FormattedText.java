package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Text as the server formats it: its runs (field 1), shown one after another, or a simple text
 * (field 2) where the reader takes that.
 */
public final class FormattedText extends GeneratedMessageLite<FormattedText, FormattedText.Builder> implements MessageLiteOrBuilder {
    public static final FormattedText DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Internal.ProtobufList runs = emptyProtobufList();
    public String text = "";

    static {
        FormattedText instance = new FormattedText();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FormattedText.class, instance);
    }

    private FormattedText() {
    }

    private void addRun(String run) {
        run.getClass();
        if (!runs.isModifiable()) {
            runs = mutableCopy(runs);
        }
        runs.add(run);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FormattedText, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addRun(String run) {
            copyOnWrite();
            instance.addRun(run);
            return this;
        }

        public Builder setText(String text) {
            text.getClass();
            copyOnWrite();
            instance.text = text;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001a\u0002\u0008", new Object[] {"runs", "text"});
            case NEW_MUTABLE_INSTANCE:
                return new FormattedText();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (FormattedText.class) {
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
