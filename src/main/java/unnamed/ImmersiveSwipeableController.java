/*
 * Sets up the immersive chat's swipeable panel over the given root view, which the base controller
 * receives; the other collaborators the constructor only takes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * The swipeable panel of the immersive live chat.
 */
public final class ImmersiveSwipeableController extends BaseSwipeableController {
    public ImmersiveSwipeableController(Context context, IconProvider iconProvider, ChatEventLogger eventLogger,
            CommandResolver commandResolver, Handler handler, ChatTimer timer, ChatExperiments experiments,
            ChatTokenProvider chatTokenProvider, ProfileLoader profileLoader, Navigator navigator,
            DrawerLauncher drawerLauncher, TextInputEntityProvider textInputEntityProvider, BaseChatPresenter presenter,
            View rootView, InteractionLogger logger) {
        // The root view is all that the base controller is built from.
        super(rootView);
    }
}
