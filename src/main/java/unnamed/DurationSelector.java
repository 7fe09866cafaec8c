package unnamed;

/**
 * Told of the duration, in milliseconds, that the trim screen chose.
 */
public interface DurationSelector {
    void onDurationSelected(int millis);
}
