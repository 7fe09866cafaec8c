package unnamed;

import android.view.ViewGroup;

/**
 * Makes parts of the immersive live chat: its timed reactions, and (one provider each) the
 * collaborators of its ticker layout.
 */
public final class ImmersiveComponentFactory {
    public final LazyProvider contextProvider, chatSessionProvider, themeResolverProvider, themeControllerProvider;

    ImmersiveComponentFactory(ActivityComponent component) {
        contextProvider = component.contextProvider;
        chatSessionProvider = component.appComponent.chatSessionProvider;
        themeResolverProvider = ThemeResolver::new;
        themeControllerProvider = ThemeController::new;
    }

    public TimedReactionsController createTimedReactionsController(ViewGroup container) {
        return new TimedReactionsController(container);
    }
}
