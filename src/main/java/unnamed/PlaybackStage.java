package unnamed;

/**
 * Where the video stands, as the ads around it follow it: requested once loaded, playing while it is
 * played or paused, ended; NEW before a video, or when it failed.
 */
public enum PlaybackStage {
    NEW, VIDEO_REQUESTED, VIDEO_PLAYING, ENDED;

    public boolean isAtLeast(PlaybackStage stage) {
        return compareTo(stage) >= 0;
    }

    /** Between its request and its end. */
    public boolean isActive() {
        return this == VIDEO_REQUESTED || this == VIDEO_PLAYING;
    }

    static PlaybackStage of(PlaybackState state) {
        switch (state.status) {
            case NEW:
                return VIDEO_REQUESTED;
            case PLAYING:
            case PAUSED:
                return VIDEO_PLAYING;
            case ENDED:
                return ENDED;
            default:
                return NEW;
        }
    }
}
