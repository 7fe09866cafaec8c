package unnamed;

/**
 * Hides the quick seek overlay once its ripple has played.
 */
public final class QuickSeekCallbacks implements Runnable {
    private final QuickSeekOverlay overlay;

    public QuickSeekCallbacks(QuickSeekOverlay overlay, Object unused) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        overlay.hide();
    }
}
