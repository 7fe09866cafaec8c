package unnamed;

import java.util.Map;

/**
 * A video's timeline marker groups by name (such as its chapters).
 */
public final class MarkerMap {
    public final Map<String, MarkerGroup> groups;

    public MarkerMap(Map<String, MarkerGroup> groups) {
        this.groups = groups;
    }
}
