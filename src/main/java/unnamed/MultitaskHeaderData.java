package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

/**
 * The multitask panel's header: the command of its header (field 1, has-bit 0x10), the key of its
 * entity (field 2, has-bit 0x20), its titles without and with playback (fields 3 and 4, has-bits
 * 0x80 and 0x100), the empty video's title and description (fields 5 and 6, has-bits 0x400 and
 * 0x800) and the titles of its microphone, remote and queue buttons (fields 7 to 9, has-bits
 * 0x1000 to 0x4000).
 */
public final class MultitaskHeaderData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MultitaskHeaderData DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField;
    public CommandOuterClass$Command command;
    public String entityKey = "";
    public String noPlaybackTitle = "";
    public String withPlaybackTitle = "";
    public String emptyVideoTitle = "";
    public String emptyVideoDescription = "";
    public String microphoneButtonTitle = "";
    public String remoteButtonTitle = "";
    public String queueButtonTitle = "";

    static {
        MultitaskHeaderData instance = new MultitaskHeaderData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MultitaskHeaderData.class, instance);
    }

    private MultitaskHeaderData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u1009\u0004\u0002\u1008\u0005\u0003\u1008\u0007\u0004\u1008\u0008\u0005\u1008\n\u0006\u1008\u000b\u0007\u1008\u000c\u0008\u1008\r\u0009\u1008\u000e", new Object[] {"bitField", "command", "entityKey", "noPlaybackTitle", "withPlaybackTitle", "emptyVideoTitle", "emptyVideoDescription", "microphoneButtonTitle", "remoteButtonTitle", "queueButtonTitle"});
            case NEW_MUTABLE_INSTANCE:
                return new MultitaskHeaderData();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (MultitaskHeaderData.class) {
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
