package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Merged insets listener; case 2 (the element sheet before Android 11) pads the element's bottom by
 * the window's bottom inset, the keyboard's included.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    private final Object target;
    private final int index;

    public InsetsListener(Object target, int index, Object extra) {
        this.target = target;
        this.index = index;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (index) {
            case 2:
                ElementView element = ((ElementBottomSheetFragment) target).elementView;
                if (element != null) {
                    element.setPadding(element.getPaddingLeft(), element.getPaddingTop(), element.getPaddingRight(),
                            insets.getSystemWindowInsetBottom());
                }
                return view.onApplyWindowInsets(insets);
            default:
                throw new IllegalStateException("No insets listener " + index);
        }
    }
}
