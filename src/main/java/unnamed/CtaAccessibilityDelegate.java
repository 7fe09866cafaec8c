package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Has accessibility services read an ad's call-to-action as one: its texts given (title,
 * description, button, badge), the empty ones left out.
 */
public final class CtaAccessibilityDelegate extends View.AccessibilityDelegate {
    private final String description;

    public CtaAccessibilityDelegate(String... texts) {
        description = Arrays.stream(texts).filter(text -> !text.isEmpty()).collect(Collectors.joining(", "));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(description);
    }
}
