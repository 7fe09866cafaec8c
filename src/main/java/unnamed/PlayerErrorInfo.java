package unnamed;

/**
 * The error that the error view shows, which it only holds.
 */
public final class PlayerErrorInfo {
}
