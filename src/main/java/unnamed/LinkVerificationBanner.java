package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The banner that asks an author to verify their external links: whether the author is verified
 * already (field 1), its message (field 2) and its verify button (field 3).
 */
public final class LinkVerificationBanner extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkVerificationBanner DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public boolean isVerified;
    public FormattedText text;
    public ButtonRenderer verifyButton;

    static {
        LinkVerificationBanner instance = new LinkVerificationBanner();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LinkVerificationBanner.class, instance);
    }

    private LinkVerificationBanner() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0009\u0003\u0009", new Object[] {"isVerified", "text", "verifyButton"});
            case NEW_MUTABLE_INSTANCE:
                return new LinkVerificationBanner();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (LinkVerificationBanner.class) {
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
