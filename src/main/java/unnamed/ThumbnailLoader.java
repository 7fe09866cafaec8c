package unnamed;

/**
 * Loads thumbnails with its image loader.
 */
public class ThumbnailLoader {
    public Object imageLoader;

    public ThumbnailLoader(Object imageLoader) {
        this.imageLoader = imageLoader;
    }
}
