package unnamed;

/**
 * How an offline reel came to the device, by number.
 */
public enum OfflineModeType {
    OFFLINE_TYPE_UNKNOWN(0), OFFLINE_MODE_TYPE_EMERGENCY_BUFFER(2);

    private final int number;

    OfflineModeType(int number) {
        this.number = number;
    }

    /** The type of the number, or null for a number it does not know. */
    public static OfflineModeType forNumber(int number) {
        for (OfflineModeType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
