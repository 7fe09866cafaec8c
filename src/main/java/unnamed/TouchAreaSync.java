package unnamed;

import android.view.View;

/**
 * Keeps a button's touch area shown and hidden with the button.
 */
public final class TouchAreaSync implements VisibilityListener {
    private final View touchArea;

    public TouchAreaSync(PlayerButtonsController buttons, View button, View touchArea) {
        this.touchArea = touchArea;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        touchArea.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
