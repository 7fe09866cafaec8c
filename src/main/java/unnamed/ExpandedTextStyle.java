package unnamed;

import android.app.Notification;

/**
 * A notification's expanded style of long text.
 */
public final class ExpandedTextStyle extends Notification.BigTextStyle {

    public ExpandedTextStyle(int unused) {
    }
}
