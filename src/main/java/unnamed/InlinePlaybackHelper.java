package unnamed;

/**
 * The inline playback helper, which an inline feed item's controller only takes.
 */
public final class InlinePlaybackHelper {
}
