package unnamed;

/**
 * The looks that a present context gives the views presented in it.
 */
public final class PresentContextStyles {
    static final String BACKGROUND_COLOR = "backgroundColor";
    static final String SEPARATOR_MODE = "separatorMode";
    static final String SEPARATOR_GRAVITY = "lineSeparatorGravityOverride";
    /** No separator; mode 1 (and an unset mode) gives a line. */
    static final int SEPARATOR_NONE = 2;

    private PresentContextStyles() {
    }

    public static void setSeparatorMode(PresentContext presentContext, int mode) {
        presentContext.put(SEPARATOR_MODE, mode);
    }

    public static void setBackgroundColor(PresentContext presentContext, int color) {
        presentContext.put(BACKGROUND_COLOR, color);
    }
}
