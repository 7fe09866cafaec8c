package unnamed;

/**
 * Builds image options from others.
 */
public final class ImageOptionsBuilder {
    private int placeholder;

    public ImageOptionsBuilder(ImageOptions options) {
        this.placeholder = options.placeholder;
    }

    public ImageOptionsBuilder placeholder(int drawableId) {
        this.placeholder = drawableId;
        return this;
    }

    public ImageOptions build() {
        return new ImageOptions(placeholder);
    }
}
