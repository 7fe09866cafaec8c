package unnamed;

/**
 * The presenter of the player controls' time bar, told of playback as the controls are.
 */
public interface ControlsPresenter {
    void setExpanded(boolean expanded);

    void reset();

    void onPlaybackEnded();

    void updateProgress(long positionMs, long loadedMs, long bufferedMs, long durationMs);

    /** The progress of a live video, whose length is extendedMs so far. */
    void updateProgress(long positionMs, long loadedMs, long bufferedMs, long durationMs, long extendedMs);
}
