package unnamed;

/**
 * Tracks a comment composer's comment. The comment composer only keeps it.
 */
public final class CommentTracker {
}
