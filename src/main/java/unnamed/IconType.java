package unnamed;

/**
 * The icons that the server names by number.
 */
public enum IconType {
    UNKNOWN(0),
    ADD(1),
    SUPERVISED(2),
    LOCK(3),
    PREVIOUS(4),
    NEXT(5),
    OVERFLOW_ICON(6),
    TOP_BUTTON_ICON(7),
    BOTTOM_BUTTON_ICON(8),
    DELETE(9),
    CLOSE(10),
    PLAY(11),
    ALBUM_DROPDOWN(12);

    private final int number;

    IconType(int number) {
        this.number = number;
    }

    /** The icon with this number, or null for a number the app does not know. */
    public static IconType forNumber(int number) {
        for (IconType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
