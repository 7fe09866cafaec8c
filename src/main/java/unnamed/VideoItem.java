package unnamed;

/**
 * A video of the player, which no overlay listener here takes.
 */
public final class VideoItem {
}
