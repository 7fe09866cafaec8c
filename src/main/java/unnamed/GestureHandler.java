package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

/**
 * Double-tap seeking: a tap handed to it on the left edge of the view seeks the player back by its
 * step (config), on the right edge forward, and its quick seek overlay shows the seek. It keeps
 * seeking (isSeeking) for 1 s after each tap, so further taps seek again.
 */
public final class GestureHandler {
    static final long SEEKING_MILLIS = 1_000L;

    public final Duration config;
    public boolean isSeeking;
    private final InteractionTracker player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endSeeking = () -> isSeeking = false;
    private QuickSeekOverlay overlay;

    public GestureHandler(InteractionTracker player, Duration step) {
        this.player = player;
        this.config = step;
    }

    public void setOverlay(QuickSeekOverlay overlay) {
        this.overlay = overlay;
    }

    public void handle(MotionEvent event, View view, boolean allowScrub) {
        int region = TouchRegions.regionAt((int) event.getX(), view.getWidth(), false);
        if (region == 0) {
            return;
        }
        long step = region == 1 ? -config.toMillis() : config.toMillis();
        player.seekBy(step);
        isSeeking = true;
        handler.removeCallbacks(endSeeking);
        handler.postDelayed(endSeeking, SEEKING_MILLIS);
        if (overlay != null) {
            overlay.show(step);
        }
    }
}
