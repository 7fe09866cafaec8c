package unnamed;

/**
 * Told of the player type's requests: to hide, and of a change of the video's size.
 */
public interface ControlsOverlayListener {
    void onRequestHide(PlayerTypeChange change);

    void onVideoSizeChange(PlayerTypeChange change);
}
