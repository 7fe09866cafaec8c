package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * Hands inflated views to a listener, which it keeps (the caller holds no other reference to it).
 */
public final class ListenerWrapper {
    private final Consumer<View> listener;

    public ListenerWrapper(Consumer<View> listener) {
        this.listener = listener;
    }

    public void onInflated(View view) {
        listener.accept(view);
    }
}
