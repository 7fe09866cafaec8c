package unnamed;

import android.view.View;

/**
 * Accessibility of views.
 */
public final class ViewAccessibilityHelper {
    private ViewAccessibilityHelper() {
    }

    /** Has a change of the view's text read out. */
    public static void u(View view) {
        view.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
    }

    /** Gives the view the accessibility delegate. */
    public static void p(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
