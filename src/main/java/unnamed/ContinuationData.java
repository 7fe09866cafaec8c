package unnamed;

/**
 * The continuation that a request for more items carries.
 */
public final class ContinuationData {
}
