package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

/**
 * The notification that background play failed (id 1005): its builder, made once, and the video
 * it tells of and whose thumbnail it shows.
 */
public final class BackgroundFailureNotifier {
    static final int NOTIFICATION_ID = 1005;

    public final Context context;
    public final Resources resources;
    public final NotificationManager notificationManager;
    public final LazyProvider intentDecorator;
    public final ImageLoader imageLoader;
    public NotificationBuilder builder;
    public String videoId;
    /** The video whose thumbnail the notification shows. */
    public String shownVideoId;
    public boolean showing;
    public int iconSize;

    public BackgroundFailureNotifier(Context context, LazyProvider intentDecorator, ImageLoader imageLoader) {
        this.context = context;
        this.resources = context.getResources();
        this.notificationManager = context.getSystemService(NotificationManager.class);
        this.intentDecorator = intentDecorator;
        this.imageLoader = imageLoader;
    }

    /** Takes down the notification of the message before, which a new message replaces. */
    public void prepare() {
        notificationManager.cancel(NOTIFICATION_ID);
    }
}
