// Stand-in for the event log service, which is not here: it keeps each event it is given with the
// name of its source, in order.
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class EventLogger {
    private static final EventLogger INSTANCE = new EventLogger();
    public final List<Pair<String, LogEventMessage>> events = new ArrayList<>();

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public synchronized void log(LogSource source, LogEventMessage event) {
        events.add(Pair.create(source.name, event));
    }
}
