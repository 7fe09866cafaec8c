package unnamed;

import androidx.mediarouter.media.MediaRouter;

import java.util.concurrent.Callable;

/** A look-up, picked by index: 0 tells whether the controller's router has a route of the query's key. */
public final class DeviceLookupCallable implements Callable<Object> {
    private final LaunchController controller;
    private final DeviceQuery query;
    private final int index;

    public DeviceLookupCallable(LaunchController controller, DeviceQuery query, int index) {
        this.controller = controller;
        this.query = query;
        this.index = index;
    }

    @Override
    public Object call() {
        if (index != 0) {
            throw new IllegalStateException("No case " + index);
        }
        for (MediaRouter.RouteInfo route : controller.router.getRoutes()) {
            if (route.getId().equals(query.key)) {
                return true;
            }
        }
        return false;
    }
}
