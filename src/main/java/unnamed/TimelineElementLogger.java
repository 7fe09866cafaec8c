package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Logs the timeline's elements shown, each once until reset (when the timeline is torn down). */
public final class TimelineElementLogger {
    private final InteractionLogger logger;
    private final Set<VisualElement> shown = new HashSet<>();

    public TimelineElementLogger(InteractionLogger logger) {
        this.logger = logger;
    }

    public void log(ElementEvent event) {
        if (shown.add(event.element)) {
            logger.logShown(event.element);
        }
    }

    public void reset() {
        shown.clear();
    }
}
