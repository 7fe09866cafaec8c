package unnamed;

/**
 * The result of an accessibility list, which its builder makes once and hands on with every list
 * it builds.
 */
public final class PendingResult {
}
