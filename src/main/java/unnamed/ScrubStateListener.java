package unnamed;

/**
 * A listener of the scrub state.
 */
public interface ScrubStateListener {
}
