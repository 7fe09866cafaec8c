package unnamed;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Turns a panel's view on and off; the turning on runs as a task on the executor.
 */
public final class ToggleController {
    public boolean enabled;
    public final View view;
    public final PanelRef panelRef;
    public final Executor executor;

    public ToggleController(View view, PanelRef panelRef, Executor executor) {
        this.view = view;
        this.panelRef = panelRef;
        this.executor = executor;
    }

    public ListenableFuture runAsync(Callable task, Executor executor) {
        return LifecycleFutures.submit(task, executor);
    }
}
