package app.landadex.extension.youtube.patches.overlaybutton;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * An overlay button of the extension: shown while the player controls are, fading when animated.
 * Its view, by id, is found in the controls layout when it is initialized; until then it only keeps
 * whether it shows.
 */
public final class OverlayButton {
    private final int viewId;
    private View view;
    public boolean shown;

    public OverlayButton(int viewId) {
        this.viewId = viewId;
    }

    public void initialize(View controlsLayout) {
        view = controlsLayout.findViewById(viewId);
        apply(false);
    }

    public void setVisibility(boolean visible, boolean animated) {
        if (shown != visible) {
            shown = visible;
            apply(animated);
        }
    }

    /** Shows a hidden button, or hides a shown one, at once. */
    public void setVisibilityNegatedImmediate() {
        shown = !shown;
        apply(false);
    }

    private void apply(boolean animated) {
        if (view == null) {
            return;
        }
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (animated) {
            AlphaAnimation fade = shown ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
            fade.setDuration(200);
            view.startAnimation(fade);
        }
    }
}
