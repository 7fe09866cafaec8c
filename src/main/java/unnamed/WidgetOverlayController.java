package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The widgets shown over a live chat, each under its key: ephemeral ones in one overlay, persistent
 * ones in the other. Released, it takes them all away.
 */
public final class WidgetOverlayController {
    public final ViewGroup ephemeralOverlay;
    public final ViewGroup persistentOverlay;
    public final Map<String, WidgetOverlayEntry> ephemeralWidgets = new LinkedHashMap<>();
    public final Map<String, WidgetOverlayEntry> persistentWidgets = new LinkedHashMap<>();
    /** The chat panel view that the widgets are anchored to, if any. */
    public View anchorView;

    WidgetOverlayController(ViewGroup ephemeralOverlay, ViewGroup persistentOverlay) {
        this.ephemeralOverlay = ephemeralOverlay;
        this.persistentOverlay = persistentOverlay;
    }

    public void addWidget(String key, View view, boolean persistent) {
        (persistent ? persistentOverlay : ephemeralOverlay).addView(view);
        (persistent ? persistentWidgets : ephemeralWidgets).put(key, new WidgetOverlayEntry(view));
    }

    /** The persistent widget shown at the point on the screen, if any. */
    public Optional<WidgetOverlayEntry> findPersistentWidgetAt(int x, int y) {
        Rect rect = new Rect();
        for (WidgetOverlayEntry entry : persistentWidgets.values()) {
            if (entry.view.getGlobalVisibleRect(rect) && rect.contains(x, y)) {
                return Optional.of(entry);
            }
        }
        return Optional.empty();
    }

    public void release() {
        ephemeralOverlay.removeAllViews();
        persistentOverlay.removeAllViews();
        ephemeralWidgets.clear();
        persistentWidgets.clear();
    }
}
