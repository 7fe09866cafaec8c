package unnamed;

/**
 * A block of work that turns an input into a result.
 */
public interface SuspendBlock {
    Object run(Object input) throws Exception;
}
