package unnamed;

/**
 * Handles the actions on comments.
 */
public interface CommentsController {
    void handleAction(CommentEvent event, CommentAction action);
}
