package unnamed;

/**
 * The film strip's thumbnails, kept for the activity they show in.
 */
public final class ThumbnailCache {
    public final HostActivity activity;

    public ThumbnailCache(HostActivity activity) {
        this.activity = activity;
    }
}
