package unnamed;

/**
 * Changes a continuation request before it is sent.
 */
public interface RequestMutator {
}
