package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An ad's call-to-action over the player: the ad it belongs to (field 1), whether it takes the
 * newest behaviour (field 2), its thumbnail (field 3, has-bit 1), its expanded and collapsed forms
 * (fields 4 and 5), a round or raised thumbnail (fields 6 and 7), its ad badge (field 8, has-bit
 * 0x400) and overflow menu (field 9, has-bit 0x800), each a RendererWrapper, and the command timed
 * from its start (field 10, has-bit 0x1000).
 */
public final class CtaMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CtaMessage DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField0;
    public String ad = "";
    public boolean enableAllFeatures;
    public ThumbnailDetails thumbnail;
    public ExpandedCtaMetadata expandedInfo;
    public CollapsedCtaMetadata collapsedInfo;
    public boolean roundThumbnail;
    public boolean elevated;
    public RendererWrapper adBadge;
    public RendererWrapper overflowMenu;
    public TimedCommandConfig timedCommand;

    static {
        CtaMessage instance = new CtaMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CtaMessage.class, instance);
    }

    private CtaMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u0008\u0002\u0007\u0003\u1009\u0000\u0004\u0009\u0005\u0009\u0006\u0007\u0007\u0007\u0008\u1009\n\u0009\u1009\u000b\n\u1009\u000c", new Object[] {"bitField0", "ad", "enableAllFeatures", "thumbnail", "expandedInfo", "collapsedInfo", "roundThumbnail", "elevated", "adBadge", "overflowMenu", "timedCommand"});
            case NEW_MUTABLE_INSTANCE:
                return new CtaMessage();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (CtaMessage.class) {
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
