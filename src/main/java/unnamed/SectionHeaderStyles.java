package unnamed;

/**
 * The styles of a section header (SectionHeaderRenderer.style): 1 to 14, each with its own look.
 */
public final class SectionHeaderStyles {
    static final int LAST = 14;

    private SectionHeaderStyles() {
    }

    /** The style, or 0 for an unset or unknown one. */
    public static int fromValue(int value) {
        return value >= 1 && value <= LAST ? value : 0;
    }
}
