package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The live chat upsell dialog: whether it shows (field 1), its background (field 2) and logo (field 3)
 * images, its title (field 4, has-bit 0x20) and message (field 5, has-bit 0x40), its action (field 6,
 * has-bit 0x100) and dismiss (field 7, has-bit 0x200) buttons, its tracking params (field 8) and the
 * commands that run when it shows (field 9); as the upsell of a failed background play, its settings
 * (field 10) and the ids of its messages (field 11).
 */
public final class ChatUpsellRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChatUpsellRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField;
    public boolean dialogEnabled;
    public Endpoint background;
    public Endpoint logo;
    public FormattedText title;
    public FormattedText message;
    public CommandWrapper actionButtonWrapper;
    public CommandWrapper dismissButtonWrapper;
    public ByteString trackingParams = ByteString.EMPTY;
    public Internal.ProtobufList<InnertubeCommand> commands = emptyProtobufList();
    public UpsellSettings settings;
    public Internal.ProtobufList<String> messageIds = emptyProtobufList();

    static {
        ChatUpsellRenderer instance = new ChatUpsellRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ChatUpsellRenderer.class, instance);
    }

    private ChatUpsellRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0002\u0000\u0001\u0007\u0002\u0009\u0003\u0009\u0004\u1009\u0005\u0005\u1009\u0006\u0006\u1009\u0008\u0007\u1009\u0009\u0008\n\u0009\u001b\n\u0009\u000b\u001a", new Object[] {"bitField", "dialogEnabled", "background", "logo", "title", "message", "actionButtonWrapper", "dismissButtonWrapper", "trackingParams", "commands", InnertubeCommand.class, "settings", "messageIds"});
            case NEW_MUTABLE_INSTANCE:
                return new ChatUpsellRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ChatUpsellRenderer.class) {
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
