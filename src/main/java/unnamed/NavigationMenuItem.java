package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A menu item that navigates: its text (field 1), icon (field 2), navigation endpoint (field 3),
 * whether a separator follows it (field 4), its state (field 5; 2 is disabled) and the command that
 * a tap runs when it has no endpoint (field 6, has-bit 0x80).
 */
public final class NavigationMenuItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NavigationMenuItem DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int presenceBits;
    public FormattedText text;
    public ButtonIcon icon;
    public InnertubeCommand navigationEndpoint;
    public boolean hasSeparator;
    public int state;
    public InnertubeCommand command;

    static {
        NavigationMenuItem instance = new NavigationMenuItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NavigationMenuItem.class, instance);
    }

    private NavigationMenuItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0007\u0005\u000c\u0006\u1009\u0007", new Object[] {"presenceBits", "text", "icon", "navigationEndpoint", "hasSeparator", "state", "command"});
            case NEW_MUTABLE_INSTANCE:
                return new NavigationMenuItem();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (NavigationMenuItem.class) {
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
