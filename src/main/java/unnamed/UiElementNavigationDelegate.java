/*
 * Holds eight LazyProvider fields for what element navigation uses, among them the command
 * resolver, activity, fragment, event bus and navigation controller. They are exposed as public
 * fields for callers to read.
 */
package unnamed;

/**
 * Runs the navigation of a screen's elements, from what it is given to do it with.
 */
public final class UiElementNavigationDelegate {
    public final LazyProvider commandResolverProvider;
    public final LazyProvider innerTubeContextProvider;
    public final LazyProvider activityProvider;
    public final LazyProvider fragmentProvider;
    public final LazyProvider lithoAdapterTakeoverProvider;
    public final LazyProvider eventBusProvider;
    public final LazyProvider elementsHostProvider;
    public final LazyProvider navigationControllerProvider;

    /**
     * The constructor only stores the providers and calls nothing on them, so building the
     * delegate does not touch the objects behind them.
     */
    public UiElementNavigationDelegate(LazyProvider commandResolverProvider, LazyProvider innerTubeContextProvider,
            LazyProvider activityProvider, LazyProvider fragmentProvider, LazyProvider lithoAdapterTakeoverProvider,
            LazyProvider eventBusProvider, LazyProvider elementsHostProvider, LazyProvider navigationControllerProvider) {
        this.commandResolverProvider = commandResolverProvider;
        this.innerTubeContextProvider = innerTubeContextProvider;
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.lithoAdapterTakeoverProvider = lithoAdapterTakeoverProvider;
        this.eventBusProvider = eventBusProvider;
        this.elementsHostProvider = elementsHostProvider;
        this.navigationControllerProvider = navigationControllerProvider;
    }
}
