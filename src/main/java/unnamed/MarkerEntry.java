package unnamed;

/**
 * A timeline marker as the server sends it: where it starts, its title (read only when bit 1 of
 * presenceBits is set) and its tracking info.
 */
public final class MarkerEntry {
    public final long startMs;
    public final int presenceBits;
    public final FormattedText title;
    public final TrackingInfo trackingInfo;

    public MarkerEntry(long startMs, int presenceBits, FormattedText title, TrackingInfo trackingInfo) {
        this.startMs = startMs;
        this.presenceBits = presenceBits;
        this.title = title;
        this.trackingInfo = trackingInfo;
    }
}
