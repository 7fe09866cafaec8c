package unnamed;

import android.app.Fragment;
import android.view.View;
import android.view.ViewParent;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Events of views: a view listens for an event type; an event sent from a view goes to the nearest
 * view at or above it listening for its type.
 */
public final class ViewEvents {
    private static final Map<Fragment, ViewEvents> FRAGMENTS = new WeakHashMap<>();
    private static final Map<View, Map<Class, HandlerBinding>> LISTENERS = new WeakHashMap<>();
    /** The fragment's view. */
    public View view;

    public static ViewEvents forFragment(Fragment fragment) {
        return FRAGMENTS.computeIfAbsent(fragment, f -> new ViewEvents());
    }

    public static void listen(View view, Class eventType, HandlerBinding handler) {
        LISTENERS.computeIfAbsent(view, v -> new HashMap<>()).put(eventType, handler);
    }

    public static void send(View from, Object event) {
        for (Object v = from; v instanceof View; v = ((View) v).getParent()) {
            Map<Class, HandlerBinding> handlers = LISTENERS.get(v);
            if (handlers != null && handlers.containsKey(event.getClass())) {
                handlers.get(event.getClass()).handle(event);
                return;
            }
        }
    }
}
