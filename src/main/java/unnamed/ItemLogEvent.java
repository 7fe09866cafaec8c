package unnamed;

/**
 * How a dispatched item is logged.
 */
public enum ItemLogEvent {
    DEFAULT
}
