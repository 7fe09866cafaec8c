/*
 * Posts a media notification with one button per action, rewind then forward, and routes the
 * buttons' broadcasts back to the matching action. The constructor registers itself as a receiver
 * for every action's triggers, keeps the latest title from the player, and reposts the
 * notification on each PLAYING state. onReceive then asks each action whose id matches the
 * broadcast to seek.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;

import java.util.List;

/**
 * The player's media notification: posted as the player plays, under the video's title, with the
 * buttons of its actions (rewind and fast forward, each with its title and icon). An intent sent
 * from a button runs the action whose it is.
 */
public final class PlaybackNotification extends BroadcastReceiver {
    /**
     * Reusing this id makes each repost replace the notification already shown instead of adding
     * another.
     */
    static final int NOTIFICATION_ID = 1001;

    private final Context context;
    private final List<NotificationActionPlugin> actions;
    private Object title;

    public PlaybackNotification(Context context, InteractionTracker player) {
        this.context = context;
        this.actions = List.of(new RewindNotificationAction(player), new ForwardNotificationAction(player));
        IntentFilter filter = new IntentFilter();
        for (NotificationActionPlugin action : actions) {
            for (Object trigger : action.getTriggers()) {
                filter.addAction((String) trigger);
            }
        }
        // Not exported, so other apps cannot deliver to it. A button's broadcast gets through only
        // if its action id is among the triggers added above.
        context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        player.titles.subscribe(title -> this.title = title);
        player.videoStates.subscribe(state -> {
            if (((PlaybackState) state).status == PlaybackStatus.PLAYING) {
                post();
            }
        });
    }

    private void post() {
        NotificationBuilder builder = new NotificationBuilder(context);
        NotificationUtil.applyChannel(builder);
        builder.setSmallIcon(android.R.drawable.ic_media_play);
        // The title is whatever the titles stream sent last, or null if nothing has arrived yet.
        builder.setContentTitle((CharSequence) title);
        for (NotificationActionPlugin action : actions) {
            action.onStart();
            // The request code is 0 for every button, so the buttons' pending intents are told
            // apart only by their action ids.
            PendingIntent intent = PendingIntent.getBroadcast(context, 0,
                    new Intent(action.getActionId()).setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(new Notification.Action.Builder(Icon.createWithResource(context, action.getIconRes()),
                    context.getString(action.getTitleRes()), intent).build());
        }
        context.getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (NotificationActionPlugin action : actions) {
            if (action.matchesAction(intent.getAction())) {
                action.seek();
            }
        }
    }
}
