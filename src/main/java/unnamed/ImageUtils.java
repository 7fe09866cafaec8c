package unnamed;

/**
 * Tells what images hold.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** Whether the image has a URL to load. */
    public static boolean hasImage(Endpoint image) {
        return (image.presenceBits & 1) != 0;
    }
}
