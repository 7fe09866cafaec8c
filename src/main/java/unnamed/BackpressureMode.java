package unnamed;

/**
 * What a stream keeps while its observer is behind: LATEST only the newest event.
 */
public enum BackpressureMode {
    LATEST
}
