package unnamed;

/**
 * A listener of fine scrubbing.
 */
public interface FineScrubbingListener {
}
