package unnamed;

import androidx.mediarouter.media.MediaRouter;

/**
 * Route helpers.
 */
public final class RouteUtils {
    /** The extra of a route whose device does not allow casting to it. */
    public static final String EXTRA_RESTRICTED = "restricted";

    private RouteUtils() {
    }

    public static boolean isRestricted(MediaRouter.RouteInfo route) {
        return route.getExtras() != null && route.getExtras().getBoolean(EXTRA_RESTRICTED);
    }
}
