package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

/**
 * The inline overlay's state: the player's playback state, the loading stage (the last flow reason),
 * the response, video, progress, subtitle track, error and window focus. The overlay edits one copy
 * and draws from another (build and toBuilder copy it).
 */
public final class InlineOverlayState {
    public PlaybackState playbackState = new PlaybackState(PlaybackStatus.NEW, false);
    public int stage;
    public PlayerResponseModel response;
    public VideoItem videoItem;
    public ProgressSnapshot progress = new ProgressSnapshot(0, 0, 0, 0);
    public SubtitleTrack subtitleTrack;
    public String errorMessage;
    public boolean focused;

    public static InlineOverlayState builder() {
        return new InlineOverlayState();
    }

    public InlineOverlayState build() {
        InlineOverlayState copy = new InlineOverlayState();
        copy.playbackState = playbackState;
        copy.stage = stage;
        copy.response = response;
        copy.videoItem = videoItem;
        copy.progress = progress;
        copy.subtitleTrack = subtitleTrack;
        copy.errorMessage = errorMessage;
        copy.focused = focused;
        return copy;
    }

    public InlineOverlayState toBuilder() {
        return build();
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setPlaybackState(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setProgress(ProgressSnapshot progress) {
        this.progress = progress;
    }

    public void setVideoItem(VideoItem videoItem) {
        this.videoItem = videoItem;
    }

    /** How the video's inline player is laid out (InlineLayoutConfig), when there is a video. */
    public Optional getLayoutConfig() {
        return Optional.ofNullable(videoItem).map(video -> video.layoutConfig);
    }

    /** How the video's sound plays inline (InlineAudioConfig), when there is a video. */
    public Optional getPlaybackConfig() {
        return Optional.ofNullable(videoItem).map(video -> video.audioConfig);
    }
}
