/*
 * Gathers, from an activity component, one LazyProvider for each collaborator of the immersive
 * live chat's input panel. The fields follow the order of the first 28 parameters of
 * InputPresenterImpl's constructor, which leaves the root view and the interaction logger to be
 * supplied elsewhere. A few providers come from the activity component or its app component. The
 * rest are constructor references to the chat's helper classes.
 */
package unnamed;

/**
 * Gives the immersive live chat the collaborators of its input panel, one provider each.
 */
public final class InputPresenterFactory {
    /**
     * The two context fields, contextProvider and themedContextProvider, hold the same provider,
     * so both Context parameters come from one source.
     */
    public final LazyProvider contextProvider, activityProvider, inputHelperProvider, eventLoggerProvider,
            chatSessionProvider, iconProviderSource, commandResolverProvider, authIdentitySource, commandHandlerProvider,
            moderationHandlerProvider, preferenceStoreProvider, networkApiProvider, identitySource, styleResolverProvider,
            viewabilityLoggerProvider, experimentsProvider, searchStateSource, animatorProvider, brandingSource,
            performanceTracerProvider, eventRendererProvider, flagsProvider, announcerProvider, exemptionListenerProvider,
            inlineMessageEmitterProvider, watchUiConfigProvider, textEntitySource, themedContextProvider;

    InputPresenterFactory(ActivityComponent component) {
        // The flags lambda below captures this app reference, so it reads app.experimentFlags each
        // time it runs rather than once here.
        AppComponent app = component.appComponent;
        contextProvider = component.contextProvider;
        activityProvider = component.activityProvider;
        inputHelperProvider = ChatInputHelper::new;
        eventLoggerProvider = ChatEventLogger::new;
        chatSessionProvider = app.chatSessionProvider;
        // A bound method reference evaluates its receiver at once, so a null app or component
        // fails here with a NullPointerException; iconProvider and commandResolver are then called
        // each time the provider runs.
        iconProviderSource = app::iconProvider;
        commandResolverProvider = component::commandResolver;
        authIdentitySource = AuthIdentityProvider::new;
        commandHandlerProvider = ChatCommandHandler::new;
        moderationHandlerProvider = ModerationHandler::new;
        preferenceStoreProvider = ChatPreferenceStore::new;
        networkApiProvider = NetworkApi::new;
        identitySource = IdentityProvider::new;
        styleResolverProvider = ChatStyleResolver::new;
        viewabilityLoggerProvider = ViewabilityLogger::new;
        experimentsProvider = ChatExperiments::new;
        searchStateSource = SearchStateProvider::new;
        animatorProvider = ChatPanelAnimator::new;
        brandingSource = BrandingProvider::new;
        performanceTracerProvider = PerformanceTracer::new;
        eventRendererProvider = EventRenderer::new;
        flagsProvider = () -> app.experimentFlags;
        announcerProvider = Announcer::new;
        exemptionListenerProvider = LocationExemptionListener::new;
        inlineMessageEmitterProvider = InlineMessageEmitter::new;
        watchUiConfigProvider = WatchUiConfig::new;
        textEntitySource = TextInputEntityProvider::new;
        // The themed context reuses the activity component's plain context provider, so this holds
        // the same provider as contextProvider.
        themedContextProvider = component.contextProvider;
    }
}
