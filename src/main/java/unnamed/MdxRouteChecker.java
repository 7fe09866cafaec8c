package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.util.Set;

/**
 * Tells what a route's device can play, by the control categories it supports: MDX screens play
 * everything, remote-playback devices are compatible, live-audio ones partly, and the categories
 * that the checker is given are supported as well.
 */
public final class MdxRouteChecker {
    public static final String CATEGORY_MDX = "anddea.youtube.category.MDX";
    public static final String CATEGORY_REMOTE_PLAYBACK = "android.media.intent.category.REMOTE_PLAYBACK";
    public static final String CATEGORY_LIVE_AUDIO = "android.media.intent.category.LIVE_AUDIO";
    public static final String CATEGORY_LIVE_VIDEO = "android.media.intent.category.LIVE_VIDEO";
    /** The routes that the app lists and casts to. */
    public static final MediaRouteSelector SELECTOR = new MediaRouteSelector.Builder()
            .addControlCategory(CATEGORY_MDX)
            .addControlCategory(CATEGORY_REMOTE_PLAYBACK)
            .addControlCategory(CATEGORY_LIVE_AUDIO)
            .build();

    private final Set<String> supportedCategories;

    public MdxRouteChecker(Set<String> supportedCategories) {
        this.supportedCategories = supportedCategories;
    }

    public static boolean isCompatible(MediaRouter.RouteInfo route) {
        return route.supportsControlCategory(CATEGORY_REMOTE_PLAYBACK);
    }

    public static boolean isPartlyCompatible(MediaRouter.RouteInfo route) {
        return route.supportsControlCategory(CATEGORY_LIVE_AUDIO);
    }

    public boolean isSupported(MediaRouter.RouteInfo route) {
        for (String category : supportedCategories) {
            if (route.supportsControlCategory(category)) {
                return true;
            }
        }
        return false;
    }
}
