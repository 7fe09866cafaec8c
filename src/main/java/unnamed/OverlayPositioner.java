package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Places the overlay's buttons: the bottom inset keeps the button row above the anchor, applied as
 * the overlay is laid out (events); it also sets the fade of the views it places.
 */
public final class OverlayPositioner implements OverlayHost {
    public OverlayViews views;
    public final StateSource events;
    public final Rect insets = new Rect();
    public final PlayerPool playerPool;
    public final List<AnimatedView> headerViews = new ArrayList<>();
    public final List<AnimatedView> leftViews = new ArrayList<>();
    public final List<AnimatedView> rightViews = new ArrayList<>();
    public boolean indicatorVisible;

    public OverlayPositioner(StateSource events, PlayerPool playerPool) {
        this.events = events;
        this.playerPool = playerPool;
    }

    public static void setDuration(AnimatedView view, int durationMs) {
        view.durationMs = durationMs;
    }

    public static void setGroupDuration(List<AnimatedView> views, int durationMs) {
        for (AnimatedView view : views) {
            view.durationMs = durationMs;
        }
    }

    void onLayout(OverlayLayoutBounds layout) {
        if (views != null) {
            views.buttonContainer.view.setPadding(0, 0, 0, insets.bottom);
        }
    }
}
