/*
 * Keeps the default node info for the host view but reports its class as Button, so accessibility
 * services announce it as a button.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

/**
 * Reads a view out as a button.
 */
public final class ButtonAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
