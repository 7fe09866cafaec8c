package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * Listens to the insets of the activity's window under a comment composer that lets touches
 * through: it lifts the composer's window by as much as the activity's window has shrunk from its
 * height before (as the keyboard opens), so the keyboard does not cover the composer.
 */
public final class DialogInsetsListener implements View.OnApplyWindowInsetsListener {
    private final int previousHeight;
    private final Window dialogWindow;

    public DialogInsetsListener(CommentDialogFragment composer, int previousHeight, Window dialogWindow) {
        this.previousHeight = previousHeight;
        this.dialogWindow = dialogWindow;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.y = Math.max(0, previousHeight - view.getHeight());
        dialogWindow.setAttributes(attributes);
        return view.onApplyWindowInsets(insets);
    }
}
