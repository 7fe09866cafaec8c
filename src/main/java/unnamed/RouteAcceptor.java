package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

/**
 * Accepts the routes that match the selector it is given.
 */
public final class RouteAcceptor {
    private final MediaRouteSelector selector;

    public RouteAcceptor(MediaRouteSelector selector) {
        this.selector = selector;
    }

    public boolean accepts(MediaRouter.RouteInfo route) {
        return route.matchesSelector(selector);
    }
}
