package unnamed;

import android.text.format.DateUtils;
import android.widget.TextView;

/**
 * The badge of the time left of the inline video (such as 0:55), unless hidden.
 */
public final class CountdownBadgeController {
    private final AnimatedView badge;
    private boolean hidden;

    public CountdownBadgeController(AnimatedView badge) {
        this.badge = badge;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        badge.setVisible(!hidden);
    }

    void show(long remainingMs) {
        ((TextView) badge.view).setText(DateUtils.formatElapsedTime(remainingMs / 1000));
        badge.setVisible(!hidden);
    }
}
