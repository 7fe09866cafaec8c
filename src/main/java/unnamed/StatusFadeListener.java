package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the screencast status as it fades in, and hides it again a while after.
 */
public final class StatusFadeListener extends AnimatorListenerAdapter {
    /** How long the status stays, in milliseconds. */
    static final long STATUS_DURATION_MS = 3000L;

    private final ScreencastControls controls;

    public StatusFadeListener(ScreencastControls controls) {
        this.controls = controls;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        controls.statusContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controls.handler.postDelayed(controls.hideRunnable, STATUS_DURATION_MS);
    }
}
