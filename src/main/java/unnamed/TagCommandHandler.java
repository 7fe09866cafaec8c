package unnamed;

/**
 * What a chat action's endpoint carries under the endpoint tag key: the text typed (or why a tag was
 * clicked), and the endpoint's tag with the time appended.
 */
public final class TagCommandHandler {
    public final String query;
    public final TagClickReason reason;
    public final String tag;

    public TagCommandHandler(VisualElement clickTarget, Navigator navigator, InteractionLogger logger, String query, String tag) {
        this.query = query;
        this.reason = null;
        this.tag = tag;
    }

    public TagCommandHandler(VisualElement clickTarget, Navigator navigator, InteractionLogger logger, ChatSession session,
            TagClickReason reason, String tag, Object unused1, Object unused2, Object unused3) {
        this.query = null;
        this.reason = reason;
        this.tag = tag;
    }
}
