package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An engagement panel: its header (field 1, has-bit 4), body (field 2, has-bit 2), visibility (field
 * 3, has-bit 8; 2 expanded), context items (field 4), playback context item (field 5, has-bit
 * 0x10000) and identifier (field 18, a HeaderRenderer).
 */
public final class PanelRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PanelRenderer DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public Object identifier;
    public int identifierCase;
    public int bitField;
    public PanelHeader header;
    public PanelContent body;
    public int visibility;
    public Internal.ProtobufList contextItems = emptyProtobufList();
    public InnertubeCommand playbackContextItem;

    static {
        PanelRenderer instance = new PanelRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelRenderer.class, instance);
    }

    private PanelRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0001\u0001\u0001\u0012\u0006\u0000\u0001\u0000\u0001\u1009\u0002\u0002\u1009\u0001\u0003\u100c\u0003\u0004\u001b\u0005\u1009\u0010\u0012\u003c\u0000", new Object[] {"identifier", "identifierCase", "bitField", "header", "body", "visibility", "contextItems", InnertubeCommand.class, "playbackContextItem", HeaderRenderer.class});
            case NEW_MUTABLE_INSTANCE:
                return new PanelRenderer();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (PanelRenderer.class) {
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
