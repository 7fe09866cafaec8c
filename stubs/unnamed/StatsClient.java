// Stand-in for the playback stats service, which is not here: it keeps the current stats event,
// whose params are sent with it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StatsClient {
    private final StatsEvent event = new StatsEvent();

    public StatsEvent currentEvent() {
        return event;
    }

    /** An event of the stats, with its params. */
    public static final class StatsEvent {
        public final Map<String, String> params = new LinkedHashMap<>();

        public void addParam(String name, String value) {
            params.put(name, value);
        }
    }
}
