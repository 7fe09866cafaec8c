package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of one bind of an item; the who's-watching presenters bind without one. A list hands its
 * rows the logger, its values by key (such as its drag controller or "nested_fragment_key"), and a
 * row binds its parts with a copy that carries its own tracking params.
 */
public final class ItemState {
    public InteractionLogger interactionLogger;
    /** The tracking params of the item that this state is a copy for. */
    public byte[] trackingParams;
    /** The command a click of the item is logged under; an item the offline helper takes has none. */
    public InnertubeCommand clickEndpoint;
    private final Map<Object, Object> values;

    public ItemState() {
        values = new HashMap<>();
    }

    /** A copy for one part of the item: the same logger, values and endpoints. */
    public ItemState(ItemState source) {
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
