package unnamed;

/** A row of the track list: the track it shows, and whether that is the primary (video) track. */
public final class TrackModel {
    public final long trackId;
    public final boolean isPrimary;

    public TrackModel(long trackId, boolean isPrimary) {
        this.trackId = trackId;
        this.isPrimary = isPrimary;
    }
}
