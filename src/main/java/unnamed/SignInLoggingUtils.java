package unnamed;

/**
 * Logging of the TV sign-in: what each event carries is the sign-in's type and protocol.
 */
public final class SignInLoggingUtils {
    private SignInLoggingUtils() {
    }

    public static String buildLoggingData(int signInType, int protocol) {
        return "signInType=" + signInType + " protocol=" + protocol;
    }

    public static int protocolOf(SignInRequest request) {
        return request.protocol;
    }

    public static int typeOf(SignInRequest request) {
        return request.type;
    }

    public static void logElementShown(VisualElement element, Object data, InteractionLogger logger) {
        logger.logShown(element);
    }
}
