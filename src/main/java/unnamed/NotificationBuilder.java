package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Builds a notification: the platform's builder, with its colour, content intent and visibility set
 * as fields, applied when it builds.
 */
public final class NotificationBuilder extends Notification.Builder {
    final Context context;
    public int color;
    public PendingIntent contentIntent;
    public int visibility;

    public NotificationBuilder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Notification build() {
        setColor(color);
        setContentIntent(contentIntent);
        setVisibility(visibility);
        return super.build();
    }
}
