package unnamed;

/**
 * Gives the immersive live chat the collaborators of its replay presenter, one provider each.
 */
public final class ReactionsPresenterFactory {
    public final LazyProvider eventRendererProvider, chatSessionProvider, experimentsProvider, loggerSourceProvider,
            tokenSource, chatLoggerProvider;

    ReactionsPresenterFactory(ActivityComponent component) {
        eventRendererProvider = EventRenderer::new;
        chatSessionProvider = component.appComponent.chatSessionProvider;
        experimentsProvider = ChatExperiments::new;
        loggerSourceProvider = component::context;
        tokenSource = ChatTokenProvider::new;
        chatLoggerProvider = ChatLogger::new;
    }
}
