package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The player's time bar: it shows where playback stands, and tells its listeners (TimeBarStateListener) the elapsed,
 * remaining and total times, and for a live video whether it is at the live head (within 10 s) or
 * behind it, where its badge takes a tap. Dragged along, it scrubs (the scrub model is active) and
 * seeks the player where it is let go. Mode 1 is expanded.
 */
public class TimeBarView extends View {
    static final long LIVE_HEAD_MILLIS = 10_000L;

    public OverlayStateSource overlayStateSource;
    public final State state = new State();
    private final List<TimeBarStateListener> listeners = new ArrayList<>();
    private int mode;
    private long durationMs;

    private final ScrubStateModel scrubState;
    private final InteractionTracker player;

    public TimeBarView(Context context, ScrubStateModel scrubState, InteractionTracker player) {
        super(context);
        this.scrubState = scrubState;
        this.player = player;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (durationMs <= 0 || getWidth() == 0) {
            return false;
        }
        long at = (long) (Math.max(0f, Math.min(1f, event.getX() / getWidth())) * durationMs);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrubState.setActive(true);
                scrubState.setPosition(at);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrubState.setPosition(at);
                return true;
            case MotionEvent.ACTION_UP:
                player.seekTo(at);
                scrubState.setActive(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrubState.setActive(false);
                return true;
            default:
                return false;
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void add(TimeBarStateListener listener) {
        listeners.add(listener);
    }

    public void setProgress(long positionMs, long loadedMs, long bufferedMs, long durationMs, boolean live) {
        this.durationMs = durationMs;
        long behind = Math.max(0, durationMs - positionMs);
        boolean atHead = behind <= LIVE_HEAD_MILLIS;
        for (TimeBarStateListener listener : new ArrayList<>(listeners)) {
            listener.c(live);
            listener.b(live && !atHead);
            listener.h(live && atHead);
            listener.iW(format(positionMs), format(behind), format(live ? behind : durationMs));
        }
        invalidate();
    }

    /** A time such as 1:05 or 1:02:05. */
    static String format(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Whether the bar shows, and whether it is expanded. */
    public final class State {
        public boolean isVisible() {
            return getVisibility() == View.VISIBLE;
        }

        public boolean isExpanded() {
            return mode == 1;
        }
    }
}
