package unnamed;

/** Gives the served configs (collectionProvider). */
public final class FlagsModule {
    public final LazyProvider collectionProvider;

    public FlagsModule(LazyProvider collectionProvider) {
        this.collectionProvider = collectionProvider;
    }
}
