package unnamed;

/**
 * Starts following the scrim's visibility as its alpha stream is observed (case 15).
 */
public final class ScrimShowAction implements Runnable {
    private final AnimatedView scrim;
    private final VisibilityListener listener;

    public ScrimShowAction(AnimatedView scrim, VisibilityListener listener, int index, Object unused) {
        if (index != 15) {
            throw new IllegalStateException("No case " + index);
        }
        this.scrim = scrim;
        this.listener = listener;
    }

    @Override
    public void run() {
        scrim.addListener(listener);
    }
}
