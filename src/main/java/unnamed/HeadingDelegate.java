package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Tells accessibility services that a text is a heading.
 */
public class HeadingDelegate extends View.AccessibilityDelegate {

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setHeading(true);
    }
}
