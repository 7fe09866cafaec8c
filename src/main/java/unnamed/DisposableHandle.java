package unnamed;

/**
 * Something that can be let go of.
 */
public interface DisposableHandle {
    void dispose();
}
