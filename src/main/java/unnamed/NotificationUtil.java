package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import anddea.youtube.R;

/**
 * The app's notification channel.
 */
public final class NotificationUtil {
    static final String CHANNEL_ID = "playback";

    private NotificationUtil() {
    }

    /** Posts the builder's notification on the app's channel, made if it is not yet. */
    public static void applyChannel(NotificationBuilder builder) {
        NotificationManager manager = builder.context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    builder.context.getString(R.string.notification_channel_playback), NotificationManager.IMPORTANCE_LOW));
        }
        builder.setChannelId(CHANNEL_ID);
    }
}
