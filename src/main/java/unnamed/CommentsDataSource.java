package unnamed;

/**
 * The events of the comment section of the video being watched: the comments posted to it, the
 * requests to cancel its composer, and whether it is read-only (its state).
 */
public final class CommentsDataSource {
    final EventSubject commentChanges = new EventSubject();
    final EventSubject cancelEvents = new EventSubject();
    final EventSubject commentState = EventSubject.withInitialValue(false);
    CommentData commentData;

    public EventStream getCommentChanges() {
        return commentChanges;
    }

    public EventStream getCancelEvents() {
        return cancelEvents;
    }

    public EventStream getCommentState() {
        return commentState;
    }

    /** Null until the section is loaded. */
    public CommentData getCommentData() {
        return commentData;
    }
}
