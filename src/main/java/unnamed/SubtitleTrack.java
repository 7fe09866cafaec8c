package unnamed;

/**
 * A subtitle track of the video, by the label it shows (such as its language).
 */
public final class SubtitleTrack {
    public final String label;

    public SubtitleTrack(String label) {
        this.label = label;
    }
}
