package unnamed;

/**
 * Takes the time range chosen: whether it is on, its start and end, and whether it is the default.
 */
public interface TimeRangeCallback {
    void onTimeRangeChosen(boolean enabled, int start, int end, boolean setAsDefault);
}
