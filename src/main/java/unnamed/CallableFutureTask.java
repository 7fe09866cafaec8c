package unnamed;

import java.util.concurrent.Callable;

/** A task that is also the future of its result, done once it runs. */
public final class CallableFutureTask extends TracedFuture implements Runnable {
    private final Callable task;

    public CallableFutureTask(Callable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            set(task.call());
        } catch (Throwable e) {
            setException(e);
        }
    }
}
