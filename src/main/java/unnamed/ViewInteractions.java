package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Feedback on views.
 */
public final class ViewInteractions {
    private ViewInteractions() {
    }

    /** A tap is felt. */
    public static void notifyClicked(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
