package unnamed;

/**
 * Makes the schedules of one post.
 */
public final class SelectedTimestampHolder {
    private final String postId;

    SelectedTimestampHolder(String postId) {
        this.postId = postId;
    }

    /** The post scheduled for the time given in seconds since the epoch. */
    public SelectedTimestamp at(long seconds) {
        return new SelectedTimestamp(postId, new ProtoTimestamp(seconds, 0));
    }
}
