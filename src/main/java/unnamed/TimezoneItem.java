package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A time zone to offer: its id (field 1, has-bit 1), label (field 2, has-bit 2), UTC offset as text
 * (field 3, has-bit 4) and in seconds (field 4, has-bit 8), and a city-style label (field 5, has-bit
 * 0x10) shown instead of the offset and label.
 */
public final class TimezoneItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimezoneItem DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int fieldBits;
    public String zoneId = "";
    public String label = "";
    public String offsetText = "";
    public long offsetSeconds;
    public String cityLabel = "";

    static {
        TimezoneItem instance = new TimezoneItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimezoneItem.class, instance);
    }

    private TimezoneItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u1008\u0004", new Object[] {"fieldBits", "zoneId", "label", "offsetText", "offsetSeconds", "cityLabel"});
            case NEW_MUTABLE_INSTANCE:
                return new TimezoneItem();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (TimezoneItem.class) {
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
