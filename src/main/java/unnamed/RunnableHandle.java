package unnamed;

/**
 * A handle that runs its runnable when it is disposed of, once.
 */
public final class RunnableHandle implements DisposableHandle {
    private Runnable runnable;

    public RunnableHandle(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void dispose() {
        Runnable toRun = runnable;
        runnable = null;
        if (toRun != null) {
            toRun.run();
        }
    }
}
