package unnamed;

import androidx.mediarouter.media.MediaRouter;

/**
 * A route to a screen, as the media router reports it: castable when its device speaks MDX, and
 * connected while the router has it selected.
 */
public final class MdxRoute {
    public final MediaRouter.RouteInfo routeInfo;

    public MdxRoute(MediaRouter.RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    public String getId() {
        return routeInfo.getId();
    }

    public boolean isCastable() {
        return routeInfo.supportsControlCategory(MdxRouteChecker.CATEGORY_MDX);
    }

    public boolean isConnected() {
        return routeInfo.isSelected();
    }

    public MdxScreen getScreen() {
        return new MdxScreen(getId(), routeInfo.getName());
    }
}
