package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What an item is presented in: the logger, the list's values by key (such as its drag controller,
 * "nested_fragment_key" or the looks it gives the views, which presenters may change), and the
 * tracking params of the item that a copy is made for. The who's-watching presenters present
 * without one.
 */
public final class PresentContext {
    public InteractionLogger interactionLogger;
    /** The tracking params of the item that this state is a copy for. */
    public byte[] trackingParams;
    /** The command a click of the item is logged under; an item the offline helper takes has none. */
    public InnertubeCommand clickEndpoint;
    private final Map<Object, Object> values;

    public PresentContext() {
        values = new HashMap<>();
    }

    /** A copy for one part of the item: the same logger, values and endpoints. */
    public PresentContext(PresentContext source) {
        interactionLogger = source.interactionLogger;
        trackingParams = source.trackingParams;
        clickEndpoint = source.clickEndpoint;
        values = new HashMap<>(source.values);
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : (Boolean) value;
    }

    /** The values, handed with a command that a click of the item runs. */
    public Map<Object, Object> getArguments() {
        return values;
    }
}
