package unnamed;

/**
 * How a text dialog is set up: the number of the source of its text (0 none).
 */
public final class InputConfig {
    public int sourceValue;
}
