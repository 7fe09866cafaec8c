/*
 * Sends latency marks to the interaction logger under the label "latency " plus an id, which is 0
 * unless startTrace made this instance.
 */
package unnamed;

/** Logs the marks of a load's latency, under the load's id. */
public final class LatencyLogger {
    private final InteractionLogger logger;
    private final int id;

    public LatencyLogger(InteractionLogger logger) {
        this(logger, 0);
    }

    private LatencyLogger(InteractionLogger logger, int id) {
        this.logger = logger;
        this.id = id;
    }

    public LatencyLogger startTrace(int id) {
        return new LatencyLogger(logger, id);
    }

    public void log(LatencyActionType mark) {
        logger.log("latency " + id, mark);
    }

    /**
     * Labels by the event given, ignoring this logger's id.
     */
    public void logEvent(int event, String mark) {
        logger.log("latency " + event, mark);
    }
}
