package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Leaves the screencast controls at their resting place once they have slid in, or were stopped.
 */
public final class SlideInListener extends AnimatorListenerAdapter {
    private final ScreencastControls controls;

    public SlideInListener(ScreencastControls controls) {
        this.controls = controls;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controls.rootView.setTranslationY(0.0f);
    }
}
