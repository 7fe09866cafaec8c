package unnamed;

/**
 * The binder of video items, which an inline feed item's controller only takes.
 */
public final class VideoItemBinder {
}
