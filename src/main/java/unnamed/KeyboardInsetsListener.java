package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * Merged insets listener of the sheet's content; case 1 keeps the content's bottom margin at the
 * keyboard's height when the window's insets change without a move.
 */
public final class KeyboardInsetsListener implements View.OnApplyWindowInsetsListener {
    private final InsetsHelper helper;
    private final ViewGroup.MarginLayoutParams params;
    private final View content;
    private final int index;

    public KeyboardInsetsListener(InsetsHelper helper, ViewGroup.MarginLayoutParams params, View content, int index) {
        this.helper = helper;
        this.params = params;
        this.content = content;
        this.index = index;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (index) {
            case 1:
                params.bottomMargin = helper.keyboardHeight(insets);
                content.setLayoutParams(params);
                return view.onApplyWindowInsets(insets);
            default:
                throw new IllegalStateException("No insets listener " + index);
        }
    }
}
