/*
 * Holds three lazy providers, for the thumbnail loader, command resolver and navigation
 * controller, each set once by the constructor and then only read by other code.
 */
package unnamed;

/**
 * The providers of the app's services.
 */
public final class AppServiceComponent {
    public final LazyProvider thumbnailLoaderProvider;
    public final LazyProvider commandResolverProvider;
    public final LazyProvider navigationControllerProvider;

    /**
     * Stores each provider exactly as passed, with no null check.
     */
    public AppServiceComponent(LazyProvider thumbnailLoaderProvider, LazyProvider commandResolverProvider,
            LazyProvider navigationControllerProvider) {
        this.thumbnailLoaderProvider = thumbnailLoaderProvider;
        this.commandResolverProvider = commandResolverProvider;
        this.navigationControllerProvider = navigationControllerProvider;
    }
}
