package unnamed;

import java.util.Collection;
import java.util.List;

/** The configs that the app is served, in order. */
public final class ConfigCollection {
    public final List configs;

    public ConfigCollection(Collection configs) {
        this.configs = List.copyOf(configs);
    }
}
