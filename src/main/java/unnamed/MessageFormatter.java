package unnamed;

/** Puts a report's tag in front of its message. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String withTag(String message, String tag) {
        return tag + message;
    }
}
