package unnamed;

import android.view.View;

/**
 * Gives a faded view of a reel's overlay its visibility, by index: 0 the overlay's control group, 1
 * to 3 the view given.
 */
final class ReelOverlayFadeEndAction implements Runnable {
    private final Object target;
    private final int visibility;
    private final int index;

    ReelOverlayFadeEndAction(Object target, int visibility, int index) {
        this.target = target;
        this.visibility = visibility;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 0:
                ((ReelPlayerOverlay) target).controlGroup.setVisibility(visibility);
                return;
            case 1:
            case 2:
            case 3:
                ((View) target).setVisibility(visibility);
                return;
            default:
                throw new IllegalStateException("No action " + index);
        }
    }
}
