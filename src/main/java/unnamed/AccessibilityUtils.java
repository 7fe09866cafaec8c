package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

/**
 * Accessibility: whether it is on, and announcing a text from a view.
 */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    public static boolean isEnabled(Context context) {
        return ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
    }

    public static void announce(Context context, View view, CharSequence text) {
        view.announceForAccessibility(text);
    }
}
