package unnamed;

/**
 * How an image is loaded: the drawable shown when there is no image (0 for none).
 */
public final class ImageOptions {
    final int placeholder;

    ImageOptions(int placeholder) {
        this.placeholder = placeholder;
    }
}
