// Stand-in for the live-streaming backend that a screencast goes live on: it is initialized once,
// and launching starts the stream, which then is live.
package unnamed;

public final class LiveStreamBackend {
    private boolean initialized;
    private boolean live;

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
    }

    public boolean isLive() {
        return live;
    }
}
