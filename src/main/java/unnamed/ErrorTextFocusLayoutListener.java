package unnamed;

import android.view.View;

/**
 * Keeps the error text focused, for keys, while the error shows, as the overlay is laid out (case 9).
 */
public final class ErrorTextFocusLayoutListener implements View.OnLayoutChangeListener {
    private final PlayerErrorViewController controller;

    public ErrorTextFocusLayoutListener(PlayerErrorViewController controller, int index) {
        if (index != 9) {
            throw new IllegalStateException("No case " + index);
        }
        this.controller = controller;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        if (controller.errorContainer.getVisibility() == View.VISIBLE) {
            controller.errorText.requestFocus();
        }
    }
}
