package unnamed;

/**
 * Marks the text of a comment in the composer's field, as a span over all of it; the type says which
 * comment it is (0 for the composer's own).
 */
public final class CommentSpan {
    public final int type;

    public CommentSpan(int type) {
        this.type = type;
    }
}
