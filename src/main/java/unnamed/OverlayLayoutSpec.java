package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

/**
 * How an overlay's view lays out its children: animated (by default) or at once, once applied.
 */
public final class OverlayLayoutSpec {
    public boolean animated = true;
    private final View view;

    OverlayLayoutSpec(View view) {
        this.view = view;
    }

    public void apply() {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setLayoutTransition(animated ? new LayoutTransition() : null);
        }
    }
}
