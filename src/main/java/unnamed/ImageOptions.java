package unnamed;

/**
 * How an image is loaded: the drawable shown when there is no image (0 for none), whether it fades in,
 * and the callback handed it (null for the view).
 */
public final class ImageOptions {
    final int placeholder;
    boolean fadeIn;
    ThumbnailCallback callback;

    ImageOptions(int placeholder) {
        this.placeholder = placeholder;
    }
}
