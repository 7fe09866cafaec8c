package unnamed;

/**
 * The updates of the live chat that the screencast's chat window shows: they run from when the
 * window shows until it is hidden.
 */
public final class LiveChatController {
    private boolean updating;

    public void startUpdates() {
        updating = true;
    }

    public void stopUpdates() {
        updating = false;
    }

    public boolean isUpdating() {
        return updating;
    }
}
