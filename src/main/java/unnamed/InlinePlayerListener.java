package unnamed;

import java.util.Map;

/**
 * An overlay of the inline player, told of its player's events by the inline player host. The calls
 * marked as not sent here are made by no host in this app.
 */
public interface InlinePlayerListener {
    void onSubtitleTrackChanged(SubtitleTrack track);

    /** A step of loading a video: flowReason 0 (new video), 1 (its response), 2 (its texts), 3 (playing). */
    void onPlaybackUpdate(PlaybackUpdate update, int transition, int flowReason);

    void onError(String error, boolean recoverable);

    void onVideoStageChanged(PlaybackState state);

    void onProgress(long currentMs, long cachedMs, long liveEdgeMs, long seekableMs);

    void onVideoItemChanged(VideoItem video);

    /** After each move of the timeline. */
    void onPlaybackTick();

    void onOrientationEvent(OrientationEvent event);

    /** Not sent here. */
    default void onVisibilityChanged(int reason) {
    }

    /** Not asked here. */
    boolean isEnabledFor(MediaFlag flag);

    /** Not sent here. */
    default void onHideControls() {
    }

    /** Not sent here. */
    default void onShowControls() {
    }

    /** Not sent here. */
    default void onReset() {
    }

    /** Not sent here. */
    default void onFullscreenChanged(boolean fullscreen) {
    }

    /** Not sent here. */
    default void onUiEvent(UiEvent event) {
    }

    /** Not sent here. */
    default void onAutoplayChanged(boolean autoplay) {
    }

    /** Not sent here. */
    default void onTitleChanged(CharSequence title) {
    }

    /** Not sent here. */
    default void onLoadingChanged(boolean loading) {
    }

    /** Not sent here. */
    default void onMetadataChanged(Map metadata) {
    }
}
