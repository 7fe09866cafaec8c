package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The repost composer of a post: its header title, author, privacy text and hint (fields 1 to 4), the
 * author's avatar (field 5), the repost button (field 6), the most characters a repost may have
 * (field 7), the command that looks up @-mentions (field 8, has-bit 0x80), the key of the post's
 * entity (field 9, has-bit 0x400) and the link verification (field 10, has-bit 0x800).
 */
public final class RepostDialogRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RepostDialogRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField;
    public FormattedText headerTitle;
    public FormattedText authorText;
    public FormattedText privacyText;
    public FormattedText hintText;
    public ThumbnailDetails avatar;
    public RendererWrapper repostButton;
    public int maxCharacterCount;
    public InnertubeCommand mentionCommand;
    public String entityKey = "";
    public LinkVerificationConfig linkVerification;

    static {
        RepostDialogRenderer instance = new RepostDialogRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RepostDialogRenderer.class, instance);
    }

    private RepostDialogRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u000c\u0008\u1009\u0007\u0009\u1008\n\n\u1009\u000b", new Object[] {"bitField", "headerTitle", "authorText", "privacyText", "hintText", "avatar", "repostButton", "maxCharacterCount", "mentionCommand", "entityKey", "linkVerification"});
            case NEW_MUTABLE_INSTANCE:
                return new RepostDialogRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (RepostDialogRenderer.class) {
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
