package unnamed;

/**
 * The app's live session: the video id of the stream going live, whether it is active and whether
 * its settings are pending.
 */
public final class LiveSession {
    private static final LiveSession instance = new LiveSession();

    public String videoId;
    public boolean pendingSettings;
    public boolean active;

    public static LiveSession getInstance() {
        return instance;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
