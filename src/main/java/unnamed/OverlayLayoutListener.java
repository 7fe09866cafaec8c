/*
 * Turns each layout pass of the listened view into bounds that it hands to the controls' layout
 * helper, which publishes them and, from them, whether the overlay is portrait.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Publishes the controls overlay's layout as it is laid out (case 14).
 */
public final class OverlayLayoutListener implements View.OnLayoutChangeListener {
    private final PlayerOverlayPlaybackControls controls;

    public OverlayLayoutListener(PlayerOverlayPlaybackControls controls, int index) {
        // Any index but 14 fails when the listener is built, not when a layout comes in.
        if (index != 14) {
            throw new IllegalStateException("No case " + index);
        }
        this.controls = controls;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        // Only the new edges count: for 0,0,1080,1920 the height of 1920 exceeds the width of
        // 1080, so portrait is published as true.
        controls.overlayLayoutHelper.publish(new OverlayLayoutBounds(new Rect(left, top, right, bottom)));
    }
}
