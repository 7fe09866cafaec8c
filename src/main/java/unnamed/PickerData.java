package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What the post scheduler shows: its title (field 1) and the headers of its date, time and time zone
 * pickers (fields 2 to 4), the remove action (field 5, has-bit 4), the id of the post to schedule
 * (field 6, has-bit 0x80) and the time zones to offer (field 7).
 */
public final class PickerData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PickerData DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int fieldBits;
    public FormattedText titleText;
    public FormattedText dateHeaderText;
    public FormattedText timeHeaderText;
    public FormattedText timezoneHeaderText;
    public RendererWrapper removeAction;
    public String postId = "";
    public Internal.ProtobufList timezoneItems = emptyProtobufList();

    static {
        PickerData instance = new PickerData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PickerData.class, instance);
    }

    private PickerData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u1009\u0002\u0006\u1008\u0007\u0007\u001b", new Object[] {"fieldBits", "titleText", "dateHeaderText", "timeHeaderText", "timezoneHeaderText", "removeAction", "postId", "timezoneItems", TimezoneItem.class});
            case NEW_MUTABLE_INSTANCE:
                return new PickerData();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (PickerData.class) {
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
