package unnamed;

/**
 * Helpers of animated views.
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /** Stops the fade that the view may be running, ahead of a change. */
    public static void prepare(AnimatedView animated) {
        animated.view.clearAnimation();
    }
}
