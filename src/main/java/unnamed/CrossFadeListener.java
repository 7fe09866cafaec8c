package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the view that fades in when the cross-fade starts, and hides the one that faded out when
 * it ends.
 */
public final class CrossFadeListener extends AnimatorListenerAdapter {
    private final ScreencastControls controls;
    private final View fadingOut;
    private final View fadingIn;

    public CrossFadeListener(ScreencastControls controls, View fadingOut, View fadingIn) {
        this.controls = controls;
        this.fadingOut = fadingOut;
        this.fadingIn = fadingIn;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        fadingIn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fadingOut.setVisibility(View.GONE);
        fadingOut.setAlpha(1.0f);
        fadingIn.setAlpha(1.0f);
        controls.rootView.requestLayout();
    }
}
