package unnamed;

/**
 * The store of the Shorts projects being made.
 */
public final class ShortsProjectStore {
}
