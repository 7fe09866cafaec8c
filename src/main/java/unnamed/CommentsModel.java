package unnamed;

/**
 * The comment section of the video being watched, as the server sends it: its video, whether it is
 * read-only and whether it offers video replies; and what the composer does in it: it posts
 * comments to the comment service, keeps the text of a composer closed with unsaved changes, and
 * asks an open composer to cancel or to retry with the kept text.
 */
public final class CommentsModel {
    public final Object dataSource = new CommentsDataSource();
    private final CommentService service;
    private final EventSubject retryEvents = new EventSubject();
    private ButtonRenderer videoReplyRenderer;
    private boolean videoReplyEnabled;
    private boolean readOnly;
    private CharSequence keptText;

    public CommentsModel(CommentService service) {
        this.service = service;
    }

    private CommentsDataSource source() {
        return (CommentsDataSource) dataSource;
    }

    /** The section of a video, as the server sends it; videoReplyRenderer is null when it offers no video reply. */
    public void load(String videoId, boolean readOnly, ButtonRenderer videoReplyRenderer) {
        source().commentData = new CommentData(videoId);
        this.videoReplyRenderer = videoReplyRenderer;
        this.videoReplyEnabled = false;
        setReadOnly(readOnly);
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        source().commentState.publish(readOnly);
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public ButtonRenderer getVideoReplyRenderer() {
        return videoReplyRenderer;
    }

    /** Whether a video reply is being made, which the timestamp does not go with. */
    public boolean isVideoReplyEnabled() {
        return videoReplyEnabled;
    }

    public void startVideoReply() {
        videoReplyEnabled = true;
    }

    public EventStream getRetryEvents() {
        return retryEvents;
    }

    /** Posts the comment to the video; the posted comment comes out of the comment changes. */
    public void post(String text) {
        keptText = null;
        FutureCallbacks.addCallback(service.post(source().commentData != null ? source().commentData.getContent() : null, text),
                source().commentChanges::publish);
    }

    /** Keeps the text of a composer closed with unsaved changes. */
    public void keep(CharSequence text) {
        keptText = text;
    }

    /** The kept text, or null. */
    public CharSequence getKeptText() {
        return keptText;
    }

    /** Asks an open composer to show the kept text again. */
    public void retry() {
        if (keptText != null) {
            retryEvents.publish(keptText);
        }
    }

    /** Asks an open composer to cancel. */
    public void cancel() {
        source().cancelEvents.publish(true);
    }
}
