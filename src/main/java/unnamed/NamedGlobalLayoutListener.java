package unnamed;

import android.view.ViewTreeObserver;

/** A global layout listener with a name (for traces), which works in onLayoutReady. */
public abstract class NamedGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final String name;

    protected NamedGlobalLayoutListener(String name) {
        this.name = name;
    }

    protected abstract void onLayoutReady();

    @Override
    public final void onGlobalLayout() {
        onLayoutReady();
    }

    @Override
    public String toString() {
        return name;
    }
}
