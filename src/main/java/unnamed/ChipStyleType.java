package unnamed;

/**
 * The styles of chips, by their numbers.
 */
public enum ChipStyleType {
    STYLE_UNKNOWN(0);

    public final int value;

    ChipStyleType(int value) {
        this.value = value;
    }
}
