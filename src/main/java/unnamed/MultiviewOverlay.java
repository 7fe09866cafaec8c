package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The multiview overlay: its container shows the view selected (by index), none before any is.
 */
public final class MultiviewOverlay implements OverlayHost {
    public FrameLayout container;
    public final Streams streams = new Streams();
    public int selected = -1;

    public void reset() {
        select(-1);
    }

    public void select(int index) {
        selected = index;
        if (container != null) {
            container.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
        }
    }

    /** The selections made (Integer, or null for none). */
    public static final class Streams {
        private final EventSubject selection = new EventSubject();

        public EventSubject selection() {
            return selection;
        }
    }
}
