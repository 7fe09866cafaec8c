package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Builds read-only maps.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** Maps each pair's icon to its resource id; of pairs with one icon, the last one counts. */
    public static Map<VectorIcon, Integer> toMap(IconResourcePair... pairs) {
        Map<VectorIcon, Integer> map = new EnumMap<>(VectorIcon.class);
        for (IconResourcePair pair : pairs) {
            map.put(pair.icon, pair.resourceId);
        }
        return Collections.unmodifiableMap(map);
    }
}
