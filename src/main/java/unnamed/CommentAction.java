package unnamed;

/**
 * An action on a comment.
 */
public interface CommentAction {
}
