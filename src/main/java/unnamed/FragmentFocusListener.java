package unnamed;

import android.view.View;

/**
 * The focus listeners of a screen, picked by index: 8 opens the keyboard when the repost composer's
 * text field gains focus.
 */
public final class FragmentFocusListener implements View.OnFocusChangeListener {
    private final Object target;
    private final int index;

    public FragmentFocusListener(Object target, int index, Object unused) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (index) {
            case 8:
                if (hasFocus) {
                    ViewUtils.showSoftKeyboard(view);
                }
                break;
            default:
                throw new IllegalStateException("No focus listener " + index);
        }
    }
}
