package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * What the device's settings ask of the app.
 */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    /** Controls don't hide by themselves while touch exploration (a screen reader) is on. */
    public static boolean isAutoHideBlocked(Context context) {
        return ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled();
    }
}
