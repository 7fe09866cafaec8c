/*
 * Inflates the double-tap seek view from its stub and keeps it gone until show, which fills the
 * label, makes the view visible and plays the ripple if one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a double-tap seek over the player: its label says how far it went, and its ripple plays.
 */
public final class QuickSeekOverlay {
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public QuickSeekRipple ripple;
    public final FrameLayout container;
    private final TextView label;

    public QuickSeekOverlay(FrameLayout overlayView, ViewStub stub, QuickSeekListener listener, Object config) {
        container = (FrameLayout) stub.inflate();
        label = container.findViewById(anddea.youtube.R.id.quick_seek_label);
        container.setVisibility(View.GONE);
    }

    public void show(long stepMillis) {
        // Integer division truncates toward zero, so 2500 ms gives 2 and -2500 ms gives -2; the
        // plural form is chosen by the absolute count, while the signed value fills the text.
        int seconds = (int) (stepMillis / 1000);
        label.setText(container.getResources().getQuantityString(anddea.youtube.R.plurals.quick_seek_seconds,
                Math.abs(seconds), seconds));
        container.setVisibility(View.VISIBLE);
        if (ripple != null) {
            ripple.play();
        }
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }
}
