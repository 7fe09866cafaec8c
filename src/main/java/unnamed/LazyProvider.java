package unnamed;

/**
 * Gives an instance made or held elsewhere, on each call to get.
 */
public interface LazyProvider {
    Object get();
}
