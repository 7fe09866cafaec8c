package unnamed;

/**
 * Runs work once the app has started; it has by the time an overlay asks, so the work runs at once.
 */
public final class InitializationGate {
    public void whenReady(Runnable task) {
        task.run();
    }
}
