package unnamed;

/**
 * Providers of the activity component that its screens share.
 */
public final class SharedProviders {
    public final LazyProvider navigatorProvider;
    public final LazyProvider interactionLoggerProvider;

    public SharedProviders(LazyProvider navigatorProvider, LazyProvider interactionLoggerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.interactionLoggerProvider = interactionLoggerProvider;
    }
}
