/*
 * Copies an options object's placeholder, lets it be changed, and builds fresh options from the
 * result.
 */
package unnamed;

/**
 * Builds image options from others.
 */
public final class ImageOptionsBuilder {
    private int placeholder;
    private boolean fadeIn;
    public ThumbnailCallback callback;

    /**
     * Only the placeholder is copied; fadeIn starts false and callback null, whatever the source
     * options held.
     */
    public ImageOptionsBuilder(ImageOptions options) {
        this.placeholder = options.placeholder;
    }

    public ImageOptionsBuilder placeholder(int drawableId) {
        this.placeholder = drawableId;
        return this;
    }

    public void setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    /**
     * Each call makes a new ImageOptions, so options built earlier keep their own values.
     */
    public ImageOptions build() {
        ImageOptions options = new ImageOptions(placeholder);
        options.fadeIn = fadeIn;
        options.callback = callback;
        return options;
    }
}
