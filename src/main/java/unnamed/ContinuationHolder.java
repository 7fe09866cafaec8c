package unnamed;

/**
 * Holds the continuation of a list, with which its next page or a reload is asked for.
 */
public interface ContinuationHolder {
}
