package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

/**
 * Accessibility: whether the device's services are on, now and as it changes, and announcing a
 * text from a view.
 */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    public static boolean isEnabled(Context context) {
        return manager(context).isEnabled();
    }

    /** True and false as accessibility is turned on and off. */
    public static EventStream observe(Context context) {
        AccessibilityManager manager = manager(context);
        return new EventStream(observer -> {
            AccessibilityManager.AccessibilityStateChangeListener listener = observer::accept;
            manager.addAccessibilityStateChangeListener(listener);
            return () -> manager.removeAccessibilityStateChangeListener(listener);
        });
    }

    public static void announce(Context context, View view, CharSequence text) {
        view.announceForAccessibility(text);
    }

    private static AccessibilityManager manager(Context context) {
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
