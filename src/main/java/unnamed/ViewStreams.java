package unnamed;

import android.view.View;

/**
 * Streams of a view's events.
 */
public final class ViewStreams {
    private ViewStreams() {
    }

    /** The view, each time it is laid out anew (and at once, with emitNow). */
    public static EventStream observeLayout(View view, boolean emitNow) {
        return new EventStream(observer -> {
            View.OnLayoutChangeListener listener = (v, l, t, r, b, ol, ot, or, ob) -> observer.accept(v);
            view.addOnLayoutChangeListener(listener);
            if (emitNow) {
                observer.accept(view);
            }
            return () -> view.removeOnLayoutChangeListener(listener);
        });
    }
}
