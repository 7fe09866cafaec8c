package unnamed;

/**
 * Loads thumbnails with its image loader.
 */
public abstract class ThumbnailLoader {
    public Object imageLoader;
}
