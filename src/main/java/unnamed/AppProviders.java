package unnamed;

/**
 * Providers of the app component that list presenters are made with.
 */
public final class AppProviders {
    /** Gives the playlist service, which the suggestions are asked of when they load. */
    public final LazyProvider deferredProvider;
    public final LazyProvider scrubbingPreviewFactoryProvider;
    public final LazyProvider experimentFlagsProvider;
    /** The live-creation flow's presenter and the co-stream's helper (the co-stream end screen). */
    public final LazyProvider presenterProvider = LiveCreationPresenter::new;
    public final LazyProvider postCostreamHelperProvider = PostCostreamHelper::new;

    public AppProviders(LazyProvider deferredProvider, LazyProvider scrubbingPreviewFactoryProvider, LazyProvider experimentFlagsProvider) {
        this.deferredProvider = deferredProvider;
        this.scrubbingPreviewFactoryProvider = scrubbingPreviewFactoryProvider;
        this.experimentFlagsProvider = experimentFlagsProvider;
    }
}
