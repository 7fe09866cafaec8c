package unnamed;

/**
 * What a comment section is of: the id of its video.
 */
public final class CommentData {
    private final String videoId;

    public CommentData(String videoId) {
        this.videoId = videoId;
    }

    public String getContent() {
        return videoId;
    }
}
