package unnamed;

/**
 * Served enum numbers read as the app's values.
 */
public final class Enums {
    private Enums() {}

    /** A rich item's style (1 to 3; 2 and 3 are the rounded full-bleed ones), or 0 for a number it does not know. */
    public static int itemStyleFromValue(int value) {
        return value >= 1 && value <= 3 ? value : 0;
    }

    /** Whether an inline item's playback state plays: 1 muted, 2 with sound (0 is stopped). */
    public static boolean isPlaybackActive(int state) {
        return state == 1 || state == 2;
    }
}
