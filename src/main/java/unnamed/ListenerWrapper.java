package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

/**
 * Hands inflated views to a listener without keeping it alive.
 */
public final class ListenerWrapper {
    private final WeakReference<Consumer<View>> listener;

    public ListenerWrapper(Consumer<View> listener) {
        this.listener = new WeakReference<>(listener);
    }

    public void onInflated(View view) {
        Consumer<View> current = listener.get();
        if (current != null) {
            current.accept(view);
        }
    }
}
