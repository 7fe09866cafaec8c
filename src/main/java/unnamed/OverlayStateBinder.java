package unnamed;

import java.util.Optional;

/**
 * The state overlay over the controls (such as a preview); none shows here, so it never keeps the
 * controls' layout up. Its changes are published (Booleans).
 */
public final class OverlayStateBinder {
    public final EventSubject stateChanges = new EventSubject();
    public final Slot previewSlot = new Slot();
    public AnimatedView animatedView;
    public int fadeDuration;

    public boolean isShowing() {
        return animatedView != null && animatedView.view.getVisibility() == android.view.View.VISIBLE;
    }

    /** The holder of the preview shown in the state overlay, if any. */
    public static final class Slot {
        public Object holder;
    }
}
