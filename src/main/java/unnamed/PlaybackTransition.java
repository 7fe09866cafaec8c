package unnamed;

/**
 * What a change of an inline item's playback did: its video started, it stopped, or nothing.
 */
public enum PlaybackTransition {
    STARTED, STOPPED, NONE
}
