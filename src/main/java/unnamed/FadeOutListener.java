package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the screencast controls once they have faded out, ready to show again.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    private final ScreencastControls controls;

    public FadeOutListener(ScreencastControls controls) {
        this.controls = controls;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controls.rootView.setVisibility(View.GONE);
        controls.rootView.setAlpha(1.0f);
    }
}
