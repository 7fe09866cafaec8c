package unnamed;

/**
 * Reads the enum fields of messages, which keep their numbers as sent.
 */
public final class EnumCodes {
    private EnumCodes() {
    }

    /** The enum's number; an unknown (negative) one reads as 0, the unset value. */
    public static int decode(int code) {
        return Math.max(code, 0);
    }
}
