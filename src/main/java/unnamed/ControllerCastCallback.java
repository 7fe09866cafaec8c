package unnamed;

import androidx.mediarouter.media.MediaRouter;

/**
 * Keeps the cast session controller's routes as the media router reports them, and its current
 * and active route as routes are selected; on a selection the controller follows the session.
 */
public final class ControllerCastCallback extends MediaRouter.Callback {
    private final MdxSessionController controller;

    public ControllerCastCallback(MdxSessionController controller) {
        this.controller = controller;
    }

    @Override
    public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
        controller.routes.add(new MdxRoute(route));
    }

    @Override
    public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
        controller.routes.remove(controller.findRouteById(route.getId()));
    }

    @Override
    public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
        controller.currentRoute = controller.findRouteById(route.getId());
        controller.activeRoute = controller.currentRoute;
        controller.sessionRegistry.addListener(controller);
    }

    @Override
    public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
        controller.currentRoute = null;
    }
}
