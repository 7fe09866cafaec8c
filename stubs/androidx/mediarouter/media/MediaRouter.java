// Stand-in for androidx's media router (androidx.mediarouter.media), and for the cast devices and
// TVs on the network: a device that comes up is added as a route, and each callback whose selector
// asks for one of its categories hears of it. One router serves each application.
package androidx.mediarouter.media;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class MediaRouter {
    private static final Map<Context, MediaRouter> routers = new WeakHashMap<>();

    private final List<RouteInfo> routes = new ArrayList<>();
    private final Map<Callback, MediaRouteSelector> callbacks = new LinkedHashMap<>();
    private RouteInfo selectedRoute;

    private MediaRouter() {
    }

    public static MediaRouter getInstance(Context context) {
        synchronized (routers) {
            return routers.computeIfAbsent(context.getApplicationContext(), key -> new MediaRouter());
        }
    }

    public List<RouteInfo> getRoutes() {
        return new ArrayList<>(routes);
    }

    public RouteInfo getSelectedRoute() {
        return selectedRoute;
    }

    public void addCallback(MediaRouteSelector selector, Callback callback) {
        addCallback(selector, callback, 0);
    }

    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        callbacks.put(callback, selector);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** A device comes up on the network. */
    public void addRoute(RouteInfo route) {
        route.router = this;
        routes.add(route);
        for (Callback callback : callbacksFor(route)) {
            callback.onRouteAdded(this, route);
        }
    }

    /** A device leaves the network. */
    public void removeRoute(RouteInfo route) {
        if (route == selectedRoute) {
            unselect(0);
        }
        routes.remove(route);
        for (Callback callback : callbacksFor(route)) {
            callback.onRouteRemoved(this, route);
        }
    }

    /** Drops the selected route, if any; reason is the router's reason code. */
    public void unselect(int reason) {
        RouteInfo route = selectedRoute;
        selectedRoute = null;
        if (route != null) {
            for (Callback callback : callbacksFor(route)) {
                callback.onRouteUnselected(this, route);
            }
        }
    }

    private void select(RouteInfo route) {
        if (route != selectedRoute) {
            unselect(0);
            selectedRoute = route;
            for (Callback callback : callbacksFor(route)) {
                callback.onRouteSelected(this, route);
            }
        }
    }

    private List<Callback> callbacksFor(RouteInfo route) {
        List<Callback> matching = new ArrayList<>();
        for (Map.Entry<Callback, MediaRouteSelector> entry : callbacks.entrySet()) {
            if (route.matchesSelector(entry.getValue())) {
                matching.add(entry.getKey());
            }
        }
        return matching;
    }

    /** Hears of routes that match the selector it was added with. */
    public abstract static class Callback {
        public void onRouteAdded(MediaRouter router, RouteInfo route) {
        }

        public void onRouteRemoved(MediaRouter router, RouteInfo route) {
        }

        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route) {
        }
    }

    /** A device: its id, its name, the control categories it supports, and its extras. */
    public static final class RouteInfo {
        private final String id;
        private final String name;
        private final List<String> categories;
        private final Bundle extras;
        MediaRouter router;

        public RouteInfo(String id, String name, List<String> categories, Bundle extras) {
            this.id = id;
            this.name = name;
            this.categories = categories;
            this.extras = extras;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Bundle getExtras() {
            return extras;
        }

        public boolean supportsControlCategory(String category) {
            return categories.contains(category);
        }

        public boolean matchesSelector(MediaRouteSelector selector) {
            for (String category : categories) {
                if (selector.hasControlCategory(category)) {
                    return true;
                }
            }
            return false;
        }

        public boolean isSelected() {
            return router != null && router.selectedRoute == this;
        }

        public void select() {
            router.select(this);
        }
    }
}
