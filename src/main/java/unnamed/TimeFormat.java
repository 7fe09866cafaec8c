package unnamed;

/**
 * How a chat feed writes the times of its messages.
 */
public enum TimeFormat {
    DEFAULT
}
