package unnamed;

/**
 * Reads the enums of the server's messages.
 */
public final class ProtoEnumUtils {
    private ProtoEnumUtils() {
    }

    /** The button style that a button's style number names: the number itself, 0 for none. */
    public static int buttonStyleOf(Integer style) {
        return style == null ? 0 : style;
    }
}
