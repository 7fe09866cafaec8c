package unnamed;

/**
 * Runs the MDX work that waits. The cast session controller only keeps it.
 */
public final class TaskScheduler {
}
