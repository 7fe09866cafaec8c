/*
 * Holds twelve lazy providers for a swipeable chat controller. The context provider and command
 * resolver come from the activity component, the icon provider from its app component, and the
 * navigator provider is passed in. The other eight construct a new object each time they are
 * invoked.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Gives the immersive live chat the collaborators of its swipeable controller, one provider each.
 */
public final class SwipeableControllerFactory {
    public final LazyProvider contextProvider, iconProviderSource, eventLoggerProvider, commandResolverProvider,
            handlerProvider, timerProvider, experimentsProvider, tokenSource, profileLoaderProvider, navigatorProvider,
            drawerLauncherProvider, textEntitySource;

    SwipeableControllerFactory(ActivityComponent component, LazyProvider navigatorProvider) {
        contextProvider = component.contextProvider;
        iconProviderSource = component.appComponent::iconProvider;
        eventLoggerProvider = ChatEventLogger::new;
        commandResolverProvider = component::commandResolver;
        // Each call makes a new Handler on the main looper, so work posted through it runs on the
        // UI thread whichever thread asked for it.
        handlerProvider = () -> new Handler(Looper.getMainLooper());
        timerProvider = ChatTimer::new;
        experimentsProvider = ChatExperiments::new;
        tokenSource = ChatTokenProvider::new;
        profileLoaderProvider = ProfileLoader::new;
        this.navigatorProvider = navigatorProvider;
        drawerLauncherProvider = DrawerLauncher::new;
        textEntitySource = TextInputEntityProvider::new;
    }
}
