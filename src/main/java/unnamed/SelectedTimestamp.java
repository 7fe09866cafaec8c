package unnamed;

/**
 * The time a post is scheduled for.
 */
public final class SelectedTimestamp {
    public final String postId;
    private final ProtoTimestamp timestamp;

    SelectedTimestamp(String postId, ProtoTimestamp timestamp) {
        this.postId = postId;
        this.timestamp = timestamp;
    }

    public ProtoTimestamp getTimestamp() {
        return timestamp;
    }

    /** Makes the schedules of the post. */
    public static SelectedTimestampHolder holderFor(String postId) {
        return new SelectedTimestampHolder(postId);
    }
}
