package unnamed;

import android.view.View;

/**
 * Runs as a view's fade ends, by index: 4 leaves the view at the alpha faded to.
 */
final class FadeEndAlphaSetter implements Runnable {
    private final View view;
    private final float alpha;
    private final int index;

    FadeEndAlphaSetter(View view, float alpha, int index) {
        this.view = view;
        this.alpha = alpha;
        this.index = index;
    }

    @Override
    public void run() {
        if (index != 4) {
            throw new IllegalStateException("No action " + index);
        }
        view.setAlpha(alpha);
    }
}
