package unnamed;

/**
 * The state of the ad that plays on the cast screen. The cast session controller only keeps it.
 */
public final class AdState {
}
