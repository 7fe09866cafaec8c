package unnamed;

import android.widget.FrameLayout;

/**
 * The ripple of a double-tap seek: it plays with a haptic tap, and its callbacks then hide the quick
 * seek overlay after its duration (650 ms).
 */
public final class QuickSeekRipple {
    static final long DURATION_MILLIS = 650L;

    private final HapticsHelper haptics;
    private final FrameLayout container;
    private final QuickSeekCallbacks callbacks;

    public QuickSeekRipple(ExperimentFlags flags, HapticsHelper haptics, FrameLayout container,
            QuickSeekCallbacks callbacks, CallbackAdapter zoomCallback) {
        this.haptics = haptics;
        this.container = container;
        this.callbacks = callbacks;
    }

    public void play() {
        haptics.tap(container);
        container.removeCallbacks(callbacks);
        container.postDelayed(callbacks, DURATION_MILLIS);
    }
}
