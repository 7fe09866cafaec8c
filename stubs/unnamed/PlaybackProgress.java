package unnamed;

// Stand-in for the player's progress event (the player is not here): where the timeline stands.
public final class PlaybackProgress {
    public final long positionMillis;
    public final long minimumMillis;
    public final long bufferedMillis;
    public final long durationMillis;
    public final boolean live;

    public PlaybackProgress(long positionMillis, long minimumMillis, long bufferedMillis, long durationMillis, boolean live) {
        this.positionMillis = positionMillis;
        this.minimumMillis = minimumMillis;
        this.bufferedMillis = bufferedMillis;
        this.durationMillis = durationMillis;
        this.live = live;
    }
}
