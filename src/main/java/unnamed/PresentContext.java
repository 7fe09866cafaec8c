package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What a renderer is presented in: named values that the list hands its presenters and that they
 * may change for the views they present.
 */
public final class PresentContext {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    /** The value put under the key, or null. */
    public Object get(String key) {
        return values.get(key);
    }
}
