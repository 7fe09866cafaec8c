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
    /** What the player's controls overlay is made with: its icons, haptics and the player's session. */
    public final LazyProvider iconAnimatorProvider = ControlsAnimator::new;
    public final LazyProvider iconResolverProvider = IconResolver::new;
    public final LazyProvider drawableCacheProvider = DrawableCache::new;
    public final LazyProvider hapticsProvider = HapticsHelper::new;
    public final LazyProvider playbackSessionProvider;

    public AppProviders(LazyProvider deferredProvider, LazyProvider scrubbingPreviewFactoryProvider, LazyProvider experimentFlagsProvider,
            LazyProvider playbackSessionProvider) {
        this.deferredProvider = deferredProvider;
        this.playbackSessionProvider = playbackSessionProvider;
        this.scrubbingPreviewFactoryProvider = scrubbingPreviewFactoryProvider;
        this.experimentFlagsProvider = experimentFlagsProvider;
    }
}
