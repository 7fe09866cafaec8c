package unnamed;

/**
 * The analytics of the Shorts creation screens.
 */
public final class ShortsAnalytics {
}
