package unnamed;

/**
 * The inline player's state, which the presenter only takes.
 */
public final class InlinePlaybackState {
}
