package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Haptic feedback of the player's gestures.
 */
public final class HapticsHelper {
    public void tap(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
