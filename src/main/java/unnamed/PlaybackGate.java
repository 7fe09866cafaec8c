package unnamed;

/** Holds playback back while it is blocked. */
public final class PlaybackGate {
    private boolean blocked;

    public PlaybackGate(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
