package unnamed;

/**
 * The stream's audio, video and mirror toggles.
 */
public interface ToggleListener {
    void setAudioEnabled(boolean audioEnabled);

    void setVideoEnabled(boolean videoEnabled);

    boolean isAudioEnabled();

    boolean isVideoEnabled();

    boolean isVideoPaused();

    void setMirrored(boolean mirrored);

    boolean isMirrored();
}
