/*
 * Every callback has an empty default, so an implementer overrides only the events it needs and
 * the rest are no-ops; no default forwards to another callback.
 */
package unnamed;

/**
 * What the player tells the overlays over it of its playback and its own controls. The ad overlays
 * take none of it; each call does nothing unless a listener takes it.
 */
public interface PlayerEventListener {
    /**
     * Separate from onAdStateChanged below, and neither default calls the other, so a listener
     * must override the one it is sent.
     */
    default void onAdPlaybackChanged(boolean adPlaying) {
    }

    default void onSeekEnabledChanged(boolean enabled) {
    }

    /**
     * Likewise distinct from onFullscreenChanged; overriding one does not deliver the other.
     */
    default void onFullscreenEntered(boolean entered) {
    }

    default void onMuteChanged(boolean muted) {
    }

    default void onRepeatChanged(boolean repeat) {
    }

    default void onProgressChanged(int progress) {
    }

    default void onLiveChanged(boolean live) {
    }

    default void onEnabledChanged(boolean enabled) {
    }

    default void onFullscreenChanged(boolean fullscreen) {
    }

    default void onSeekingChanged(boolean seeking) {
    }

    default void onBufferingChanged(boolean buffering) {
    }

    default void onTouchEvent(TouchEvent event) {
    }

    default void onCaptionsChanged(CaptionsState captions) {
    }

    default void onAdStateChanged(boolean adShowing) {
    }

    default void onChaptersChanged(ChaptersState chapters) {
    }

    default void onStateChanged(StateChange state) {
    }

    /**
     * Distinct from onVisibilityChanged and onOverlayShown; each arrives only through its own
     * method.
     */
    default void onControlsVisibilityChanged(boolean visible) {
    }

    default void onPauseChanged(boolean paused) {
    }

    default void onMiniplayerChanged(boolean mini) {
    }

    default void onAccessibilityChanged(boolean enabled) {
    }

    default void onQualityChanged(MediaFlag quality) {
    }

    default void onMarkerChanged(VideoItem marker) {
    }

    default void onPlayerReadyChanged(boolean ready) {
    }

    default void onVisibilityChanged(boolean visible) {
    }

    default void onOverlayShown(boolean shown) {
    }
}
