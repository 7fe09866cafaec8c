package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a map that can't be changed, keeping the order the entries were put in.
 */
public final class MapBuilder {
    private final Map map;

    public MapBuilder(int expectedSize) {
        map = new LinkedHashMap(Math.max(16, expectedSize * 2));
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }

    public Map build() {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
