package unnamed;

/**
 * Schedules ad requests.
 */
public interface AdScheduler {
}
