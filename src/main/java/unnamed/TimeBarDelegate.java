package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Has the time bar's timestamps read out as the elapsed (or remaining) time of the total.
 */
public final class TimeBarDelegate extends View.AccessibilityDelegate {
    private final PlayerControlsController timeBar;

    public TimeBarDelegate(PlayerControlsController timeBar) {
        this.timeBar = timeBar;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(timeBar.getAccessibilityText());
    }
}
