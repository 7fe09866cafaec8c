package unnamed;

/**
 * Told of a seek to a time, in milliseconds.
 */
public interface SeekListener {
    void onSeek(int progress);
}
