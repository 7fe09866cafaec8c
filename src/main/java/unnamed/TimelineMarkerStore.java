package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * The time bar's marker sets by key, each of a type, and the keys active; the listeners of a type
 * are told of each change.
 */
public final class TimelineMarkerStore {
    private final Map<String, MarkerSet> sets = new HashMap<>();
    private final Map<String, MarkerType> types = new HashMap<>();
    private final Map<MarkerType, Set<Runnable>> listeners = new EnumMap<>(MarkerType.class);
    private List<String> activeKeys = List.of();

    public void putMarkers(String key, MarkerType type, MarkerSet set) {
        sets.put(key, set);
        types.put(key, type);
        changed(type);
    }

    public void setActiveKeys(List<String> keys) {
        activeKeys = new ArrayList<>(keys);
        for (MarkerType type : MarkerType.values()) {
            changed(type);
        }
    }

    /** The set of the first active key of the type. */
    public Optional<MarkerSet> getMarkers(MarkerType type) {
        for (String key : activeKeys) {
            if (types.get(key) == type) {
                return Optional.of(sets.get(key));
            }
        }
        return Optional.empty();
    }

    public void addListener(MarkerType type, Runnable listener) {
        listeners.computeIfAbsent(type, unused -> new LinkedHashSet<>()).add(listener);
    }

    public void clear() {
        sets.clear();
        types.clear();
        activeKeys = List.of();
        for (MarkerType type : MarkerType.values()) {
            changed(type);
        }
    }

    private void changed(MarkerType type) {
        for (Runnable listener : new ArrayList<>(listeners.getOrDefault(type, Set.of()))) {
            listener.run();
        }
    }
}
