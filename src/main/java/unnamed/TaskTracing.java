package unnamed;

/**
 * Carries the trace of the caller into tasks; the app keeps no traces, so a task or function runs as it is.
 */
public final class TaskTracing {
    private TaskTracing() {
    }

    public static Runnable h(Runnable task) {
        return task;
    }

    public static java.util.function.Function a(java.util.function.Function function) {
        return function;
    }
}
