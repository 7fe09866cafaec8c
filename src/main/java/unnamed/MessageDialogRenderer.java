package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message dialog: its title (field 1, has-bit 1), message text (field 2, has-bit 2) and button
 * (field 7, has-bit 0x40).
 */
public final class MessageDialogRenderer extends GeneratedMessageLite<MessageDialogRenderer, MessageDialogRenderer.Builder> implements MessageLiteOrBuilder {
    public static final MessageDialogRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int presenceBits;
    public FormattedText title;
    public FormattedText messageText;
    public ButtonHolder button;

    static {
        MessageDialogRenderer instance = new MessageDialogRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MessageDialogRenderer.class, instance);
    }

    private MessageDialogRenderer() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MessageDialogRenderer, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setMessageText(FormattedText messageText) {
            copyOnWrite();
            messageText.getClass();
            instance.messageText = messageText;
            instance.presenceBits |= 2;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0007\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0007\u1009\u0006", new Object[] {"presenceBits", "title", "messageText", "button"});
            case NEW_MUTABLE_INSTANCE:
                return new MessageDialogRenderer();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (MessageDialogRenderer.class) {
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
