/*
 * Gathers the providers used to build an inline feed item's controllers. Some are taken straight
 * from the activity component, and some are constructor references that make a new object on each
 * call. The rest are lambdas that read the app or activity component only when they are called.
 */
package unnamed;

/**
 * The providers of what an inline feed item's controllers are made with, from the activity's
 * component; each gives the app's current one on every call.
 */
public final class ControllerDependencies {
    final LazyProvider contextProvider;
    final LazyProvider thumbnailLoaderProvider;
    final LazyProvider iconProviderProvider;
    /**
     * Each constructor reference builds a new instance through the no-argument constructor
     * whenever the provider is called.
     */
    final LazyProvider qualityManagerProvider = QualityManager::new;
    final LazyProvider componentRendererProvider = ComponentRenderer::new;
    final LazyProvider metadataBinderProvider = InlineMetadataBinder::new;
    final LazyProvider playbackHelperProvider = InlinePlaybackHelper::new;
    final LazyProvider videoItemBinderProvider = VideoItemBinder::new;
    final LazyProvider buttonPresenterFactoryProvider;
    final LazyProvider adapterFactoryProvider = PresenterAdapterFactory::new;
    final LazyProvider overlayBinderProvider;
    final LazyProvider menuBinderProvider;
    final LazyProvider playerFactoryProvider = InlinePlayerFactory::new;
    final LazyProvider scrollTrackerProvider = ScrollTracker::new;
    final LazyProvider feedExperimentFlagsProvider = FeedExperimentFlags::new;
    final LazyProvider experimentFlagsProvider;
    final LazyProvider inlineExperimentFlagsProvider;
    final LazyProvider layoutExperimentFlagsProvider;
    final LazyProvider accessibilityHelperProvider;

    ControllerDependencies(ActivityComponent component) {
        AppComponent app = component.appComponent;
        contextProvider = component.contextProvider;
        thumbnailLoaderProvider = component.thumbnailLoaderProvider;
        iconProviderProvider = app::iconProvider;
        buttonPresenterFactoryProvider = () -> new ButtonPresenterFactory(component.activity, component.commandResolver());
        // The overlay controller is fetched and cast when the provider is called, not here, so it
        // is read from the activity component at that time.
        overlayBinderProvider = () -> ((PlayerOverlayPlaybackControls) component.overlayControllerProvider.get()).overlayBinder;
        menuBinderProvider = () -> new MenuBinder(component.commandResolver());
        experimentFlagsProvider = () -> app.experimentFlags;
        // These two wrap the same app experiment flags in a new object per call, while
        // experimentFlagsProvider returns the flags themselves.
        inlineExperimentFlagsProvider = () -> new InlineExperimentFlags(app.experimentFlags);
        layoutExperimentFlagsProvider = () -> new LayoutExperimentFlags(app.experimentFlags);
        accessibilityHelperProvider = () -> app.accessibilityListBuilder().build();
    }
}
