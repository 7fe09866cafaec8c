package unnamed;

import android.view.View;

/**
 * A widget shown in a widget overlay.
 */
public final class WidgetOverlayEntry {
    public final View view;

    WidgetOverlayEntry(View view) {
        this.view = view;
    }
}
