package unnamed;

/**
 * Metadata of a stream to check: its video id and title.
 */
public final class ValidationRequest {
    public final String videoId;
    public String title;

    public ValidationRequest(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
    }
}
