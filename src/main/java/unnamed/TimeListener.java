package unnamed;

/**
 * Told of the time as it changes.
 */
public interface TimeListener {
    void onTimeChanged(long time);
}
