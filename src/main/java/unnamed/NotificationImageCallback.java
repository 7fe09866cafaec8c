/*
 * Only index 1 is handled: it draws a loaded thumbnail into a square large icon for the
 * background-failure notifier and reposts that notification.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Hears a notification's image loaded, picked by index: 1 puts a video's thumbnail into the
 * background-failure notification, if that notification still shows the video.
 */
public final class NotificationImageCallback implements ThumbnailCallback {
    private final Object target;
    private final String videoId;
    private final int index;

    public NotificationImageCallback(Object target, String videoId, int index) {
        this.target = target;
        this.videoId = videoId;
        this.index = index;
    }

    @Override
    public void onLoaded(Drawable drawable) {
        switch (index) {
            case 1: {
                BackgroundFailureNotifier notifier = (BackgroundFailureNotifier) target;
                // A late load is dropped if the notification is hidden or now shows another video,
                // which keeps stale thumbnails off it.
                if (!notifier.showing || !videoId.equals(notifier.videoId)) {
                    return;
                }
                // Draws at an iconSize square; for example, an iconSize of 128 gives a 128x128
                // bitmap.
                Bitmap bitmap = Bitmap.createBitmap(notifier.iconSize, notifier.iconSize, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, notifier.iconSize, notifier.iconSize);
                drawable.draw(new Canvas(bitmap));
                notifier.builder.setLargeIcon(bitmap);
                // Posting under the same id updates the notification in place; shownVideoId then
                // records whose thumbnail it carries.
                notifier.notificationManager.notify(BackgroundFailureNotifier.NOTIFICATION_ID, notifier.builder.build());
                notifier.shownVideoId = videoId;
                break;
            }
            default:
                throw new IllegalStateException("No image callback " + index);
        }
    }
}
