package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import anddea.youtube.R;

/**
 * The inset that the controls leave at the bottom while touch exploration is on.
 */
public final class AccessibilityInsets {
    private final Context context;

    public AccessibilityInsets(Context context) {
        this.context = context;
    }

    public boolean hasInset() {
        return ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled();
    }

    public int insetSize() {
        return context.getResources().getDimensionPixelSize(R.dimen.controls_overlay_accessibility_inset);
    }
}
