package unnamed;

import java.util.concurrent.Executor;

/**
 * Follows a source while the camera screen is started: 2 shows the next button on the UI
 * executor whenever the recorder has segments, and resets it when it has none.
 */
public final class ControllerBinding {
    private final Object controller;
    private final Object source;
    private final Object executor;
    private final int index;
    private DisposableHandle handle = DisposableHandle.DISPOSED;

    public ControllerBinding(Object controller, Object source, Object executor, Object player, int index, byte[] unused) {
        this.controller = controller;
        this.source = source;
        this.executor = executor;
        this.index = index;
    }

    void onStart() {
        if (index != 2) {
            throw new IllegalStateException("No controller binding " + index);
        }
        NextButton next = (NextButton) controller;
        handle = ((SegmentRecorder) source).segmentCount.runOn((Executor) executor).subscribe(count -> {
            if ((Integer) count > 0) {
                next.show();
            } else {
                next.reset();
            }
        });
    }

    void onStop() {
        handle.dispose();
    }
}
