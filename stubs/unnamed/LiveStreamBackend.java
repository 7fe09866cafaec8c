// Stand-in for the live-streaming backend that a screencast goes live on: it is initialized once,
// and launching starts the stream, which then is live and tells its listener so on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LiveStreamBackend {
    private boolean initialized;
    private boolean live;
    private Runnable onLive;

    public void setOnLiveListener(Runnable onLive) {
        this.onLive = onLive;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void launch() {
        if (!initialized) {
            throw new IllegalStateException("The live stream was launched before it was initialized.");
        }
        live = true;
        if (onLive != null) {
            new Handler(Looper.getMainLooper()).post(onLive);
        }
    }

    public boolean isLive() {
        return live;
    }
}
