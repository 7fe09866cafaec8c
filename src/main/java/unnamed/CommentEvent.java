package unnamed;

/**
 * An event of a comment.
 */
public interface CommentEvent {
}
