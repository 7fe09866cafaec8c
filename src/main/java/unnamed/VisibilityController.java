package unnamed;

import android.view.View;

/**
 * Shows and hides one view; an animated change fades it in or out. A hidden view keeps its place
 * (INVISIBLE).
 */
public final class VisibilityController {
    private final View view;

    public VisibilityController(View view) {
        this.view = view;
    }

    public void setVisible(boolean visible, boolean animate) {
        view.animate().cancel();
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (animate) {
            view.setAlpha(visible ? 0f : 1f);
            view.animate().alpha(visible ? 1f : 0f);
        } else {
            view.setAlpha(1f);
        }
    }
}
