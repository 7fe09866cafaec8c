package unnamed;

import androidx.mediarouter.media.MediaRouter;

import java.util.function.Consumer;

/**
 * Hears whether a launch's checks passed, picked by index: 2 launches on the route of the
 * request's key when they did, and logs the refusal when not.
 */
public final class LaunchResultHandler implements Consumer<Object> {
    private final Object controller;
    private final Object request;
    private final int index;

    public LaunchResultHandler(Object controller, Object request, int index) {
        this.controller = controller;
        this.request = request;
        this.index = index;
    }

    @Override
    public void accept(Object passed) {
        if (index != 2) {
            throw new IllegalStateException("No case " + index);
        }
        LaunchTarget target = ((LaunchRequest) request).target;
        String key = (target == null ? LaunchTarget.defaultInstance : target).lookupKey;
        if (!(Boolean) passed) {
            Logger.d("LaunchController", "Launch refused on " + key);
            return;
        }
        for (MediaRouter.RouteInfo route : ((LaunchController) controller).router.getRoutes()) {
            if (route.getId().equals(key)) {
                route.select();
            }
        }
    }
}
