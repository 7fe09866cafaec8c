/*
 * Works on a snapshot of child widths keyed by view id: cloneFrom fills it from a layout,
 * constrainWidth adds or overrides entries, and applyTo writes the stored widths back to the
 * children whose ids match.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the widths of a constraint layout's children: copied from the layout, changed, then applied
 * back to it.
 */
public final class ConstraintEditor {
    private final Map<Integer, Integer> widths = new HashMap<>();

    public void cloneFrom(ConstraintLayout layout) {
        // Clearing first drops widths from an earlier layout; children that share an id keep only
        // the last child's width.
        widths.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            widths.put(child.getId(), child.getLayoutParams().width);
        }
    }

    public void constrainWidth(int viewId, int width) {
        widths.put(viewId, width);
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Integer width = widths.get(child.getId());
            // Children with no stored width keep their layout params as they are.
            if (width != null) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                params.width = width;
                child.setLayoutParams(params);
            }
        }
    }
}
