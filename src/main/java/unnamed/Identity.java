package unnamed;

/**
 * An identity that the app may be signed in with.
 */
public interface Identity {
    /** The identity's id (issue 21, part c). */
    String getId();
}
