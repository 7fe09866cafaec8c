package unnamed;

/**
 * An identity that the app may be signed in with.
 */
public interface Identity {
    /** The identity's id. */
    String getId();
}
