package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Changes of views' layout params.
 */
public final class LayoutParamsUtils {
    private LayoutParamsUtils() {
    }

    public static LayoutAdjustment size(int width, int height) {
        return params -> {
            params.width = width;
            params.height = height;
        };
    }

    /** Makes the changes on the view's layout params, which must be of the given type. */
    public static void applyAll(View view, LayoutAdjustment first, LayoutAdjustment second,
            Class<? extends ViewGroup.LayoutParams> type) {
        ViewGroup.LayoutParams params = type.cast(view.getLayoutParams() != null ? view.getLayoutParams()
                : new ViewGroup.MarginLayoutParams(0, 0));
        first.accept(params);
        second.accept(params);
        view.setLayoutParams(params);
    }
}
