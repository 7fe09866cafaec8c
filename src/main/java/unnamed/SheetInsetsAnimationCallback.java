package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Keeps the element sheet's element above the keyboard as it opens and closes: the element's bottom
 * padding follows the keyboard's height.
 */
public final class SheetInsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    private final ElementBottomSheetFragment fragment;

    public SheetInsetsAnimationCallback(ElementBottomSheetFragment fragment) {
        super(DISPATCH_MODE_STOP);
        this.fragment = fragment;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        ElementView view = fragment.elementView;
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                    insets.getInsets(WindowInsets.Type.ime()).bottom);
        }
        return insets;
    }
}
