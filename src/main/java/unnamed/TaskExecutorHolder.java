package unnamed;

import java.util.concurrent.ExecutorService;

/** The executor that submitted work runs on. */
public final class TaskExecutorHolder {
    public final ExecutorService executor;

    public TaskExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
