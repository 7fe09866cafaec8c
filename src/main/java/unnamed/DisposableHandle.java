package unnamed;

/**
 * Something that can be let go of.
 */
public interface DisposableHandle {
    /** One let go of already. */
    DisposableHandle DISPOSED = new DisposableHandle() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    void dispose();

    /** Whether it was let go of; a handle that does not keep track says no (letting go again is harmless). */
    default boolean isDisposed() {
        return false;
    }
}
