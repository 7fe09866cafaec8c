package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Moves the sheet's content up with the keyboard as it opens and closes: its bottom margin is its
 * first one plus the keyboard's height, and at the end of the move the window's final one.
 */
public final class KeyboardInsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    private final InsetsHelper helper;
    private final int marginBottom;
    private final View content;
    private final View decorView;
    private final ViewGroup.MarginLayoutParams params;

    public KeyboardInsetsAnimationCallback(InsetsHelper helper, ElementBottomSheetFragment fragment, int marginBottom,
            View content, View decorView, ViewGroup.MarginLayoutParams params) {
        super(DISPATCH_MODE_STOP);
        this.helper = helper;
        this.marginBottom = marginBottom;
        this.content = content;
        this.decorView = decorView;
        this.params = params;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        apply(insets);
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        WindowInsets insets = decorView.getRootWindowInsets();
        if (insets != null) {
            apply(insets);
        }
    }

    private void apply(WindowInsets insets) {
        params.bottomMargin = marginBottom + helper.keyboardHeight(insets);
        content.setLayoutParams(params);
    }
}
