package unnamed;

/**
 * The reels of the short-video feed, count of them, that the player plays one after another.
 */
public final class ReelTimeline {
    private final InteractionTracker player;
    private final int count;

    public ReelTimeline(InteractionTracker player, int count) {
        this.player = player;
        this.count = count;
    }

    public boolean hasNext(long mediaTimeMs) {
        return player.videoIndex + 1 < count;
    }

    public boolean hasPrevious(long mediaTimeMs) {
        return player.videoIndex > 0;
    }

    public void next() {
        if (hasNext(0)) {
            player.next();
        }
    }

    /** The reel before (or, after its first 3 s, the start of this one, as the player goes back). */
    public void previous() {
        player.previous();
    }
}
