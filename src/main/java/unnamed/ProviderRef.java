package unnamed;

/**
 * Refers to a provider.
 */
public final class ProviderRef {
    public final LazyProvider provider;

    public ProviderRef(LazyProvider provider) {
        this.provider = provider;
    }
}
