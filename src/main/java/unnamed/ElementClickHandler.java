package unnamed;

import android.view.View;

/**
 * Taps on server-styled buttons: the error view's upsell, which leaves the error (case 16), and the
 * zoom indicator, which zooms the video back out (17).
 */
public final class ElementClickHandler implements View.OnClickListener {
    private final Object target;
    private final int index;

    public ElementClickHandler(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 16:
                ViewUtils.setVisible(((PlayerErrorViewController) target).errorContainer, false);
                return;
            case 17:
                ((ZoomIndicator) target).player.setZoomed(false);
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
