package unnamed;

/**
 * The state of a session's ad requests: the sources, client, timing, scheduler, executors and config
 * that a loader is made with.
 */
public class AdRequestState {
    public Object sources;
    public Object client;
    public Object timing;
    public Object scheduler;
    public Object primaryExecutor;
    public Object secondaryExecutor;
    public Object config;
}
