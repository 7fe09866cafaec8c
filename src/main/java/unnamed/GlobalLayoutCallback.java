package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A layout listener that several owners share, picked by index: 2 keeps the TV code field in view
 * of its scrolling screen when the layout changes, as when the keyboard opens.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Object target;
    private final View view;
    private final int index;

    public GlobalLayoutCallback(Object target, View view, int index) {
        this.target = target;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onGlobalLayout() {
        switch (index) {
            case 2:
                view.scrollTo(0, ((UseTvCodeState) target).textInputLayout.getTop());
                break;
            default:
                throw new IllegalStateException("No layout handler " + index);
        }
    }
}
