package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Whether accessibility services are on, a screen reader among them (touch exploration), and whether
 * an ad's texts are read as one (grouped descriptions, a served flag).
 */
public final class AccessibilityState {
    private final AccessibilityManager manager;
    private final ExperimentFlags flags;

    public AccessibilityState(Context context, ExperimentFlags flags) {
        this.manager = context.getSystemService(AccessibilityManager.class);
        this.flags = flags;
    }

    public boolean isAccessibilityEnabled() {
        return manager.isEnabled();
    }

    public boolean isScreenReaderEnabled() {
        return manager.isTouchExplorationEnabled();
    }

    public boolean useGroupedDescriptions() {
        return flags.isEnabled(45416003L, false);
    }
}
