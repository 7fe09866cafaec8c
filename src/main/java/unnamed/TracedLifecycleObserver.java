package unnamed;

import java.util.function.IntConsumer;

/**
 * Moves a screen's own lifecycle with its host's, each move in a section of the screen's trace.
 */
public final class TracedLifecycleObserver implements IntConsumer {
    private final FragmentCallbacksTracer tracer;
    private final TrackedLifecycle lifecycle;

    public TracedLifecycleObserver(FragmentCallbacksTracer tracer, TrackedLifecycle lifecycle) {
        this.tracer = tracer;
        this.lifecycle = lifecycle;
    }

    @Override
    public void accept(int state) {
        TraceSpan span = tracer.beginSpan();
        try {
            lifecycle.moveTo(state);
        } finally {
            span.close();
        }
    }
}
