package unnamed;

import android.view.View;

/**
 * Runs as a view's fade starts, by index: 9 shows the view.
 */
final class FadeInStartAction implements Runnable {
    private final View view;
    private final int index;

    FadeInStartAction(View view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void run() {
        if (index != 9) {
            throw new IllegalStateException("No action " + index);
        }
        view.setVisibility(View.VISIBLE);
    }
}
