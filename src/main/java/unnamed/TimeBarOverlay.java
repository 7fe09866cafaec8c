package unnamed;

/**
 * An overlay of the time bar, which the controls only hold.
 */
public final class TimeBarOverlay {
}
