package unnamed;

/**
 * Told of a change with a number: the seek hints' controller, of a change of the player's
 * suppression with the player's position in seconds; the engagement panel scrim's state, of the
 * scrim's level.
 */
public interface PlaybackStateListener {
    void onSeekChanged(int value);
}
