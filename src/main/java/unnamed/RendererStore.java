package unnamed;

/**
 * The time range renderers of settings, by key.
 */
public interface RendererStore {
    TimeRangeRenderer get(String key);

    void put(String key, TimeRangeRenderer renderer);
}
