package unnamed;

/**
 * Hides the scrim when its alpha stream is let go (cases 12 and 13).
 */
public final class ScrimEndAction implements Runnable {
    private final AnimatedView scrim;

    public ScrimEndAction(AnimatedView scrim, VisibilityListener listener, int index) {
        if (index != 12 && index != 13) {
            throw new IllegalStateException("No case " + index);
        }
        this.scrim = scrim;
    }

    @Override
    public void run() {
        scrim.setVisible(false);
    }
}
