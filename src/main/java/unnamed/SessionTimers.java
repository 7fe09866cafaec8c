package unnamed;

import android.os.SystemClock;

/**
 * The timers of the go-live session: paused while the session is away, and when it was last
 * refreshed.
 */
public final class SessionTimers {
    public boolean paused;
    public long refreshedAt;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void refresh() {
        refreshedAt = SystemClock.elapsedRealtime();
    }
}
