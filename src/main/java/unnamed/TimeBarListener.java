package unnamed;

/**
 * A listener of the time bar.
 */
public interface TimeBarListener {
}
