/*
 * Makes accessibility services announce the next button as the next video.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Reads the next button out as the next video.
 */
public final class NextButtonAccessibilityDelegate extends View.AccessibilityDelegate {
    public NextButtonAccessibilityDelegate(PlayerButtonsController buttons) {
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Called first so the platform's defaults are filled, and then the description replaces
        // any one they set.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(host.getContext().getString(anddea.youtube.R.string.accessibility_next_video));
    }
}
