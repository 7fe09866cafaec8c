/*
 * Maps each event type to one handler binding. Registering a type again replaces its earlier
 * binding, and looking up an unregistered type returns null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The handlers of a screen's view events, by event type. */
public final class BindingRegistry {
    private final Map<Class, HandlerBinding> bindings = new HashMap<>();

    public BindingRegistry(byte[] unused) {
    }

    public HandlerBinding lookup(Class eventType) {
        return bindings.get(eventType);
    }

    public void register(Class eventType, HandlerBinding binding) {
        bindings.put(eventType, binding);
    }

    public void clear() {
        bindings.clear();
    }
}
