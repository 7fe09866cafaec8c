package unnamed;

import android.view.View;

/**
 * Hears a view's focus, picked by index: 10 a caption row's editor (its controller the target).
 */
public final class FocusListener implements View.OnFocusChangeListener {
    private final Object target;
    private final int index;

    public FocusListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (index != 10) {
            throw new IllegalStateException("No focus listener " + index);
        }
        ((CaptionSegmentController) target).onFocusChanged(hasFocus);
    }
}
