package unnamed;

/**
 * The reel's watch session: its state, on each change.
 */
public interface ReelWatchSession {
    EventStream observeState();
}
