package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Tells accessibility services that a chip can be checked, and whether it is.
 */
public final class ChipAccessibilityDelegate extends View.AccessibilityDelegate {
    private final FilterChip chip;

    public ChipAccessibilityDelegate(FilterChip chip) {
        this.chip = chip;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        info.setChecked(chip.selectionState == 1);
    }
}
