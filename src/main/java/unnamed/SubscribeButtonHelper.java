package unnamed;

import anddea.youtube.R;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

/**
 * A subscribe button: it shows whether the user is subscribed to the bound channel, with the
 * notification bell while subscribed. Tapping it subscribes; when subscribed, it asks first and
 * then unsubscribes. The button changes once the subscription service has made the change.
 */
public final class SubscribeButtonHelper {
    private final Context context;
    private final SubscriptionService subscriptionService;
    private final TextView button;
    private final SubscriptionNotification notification;
    private Metadata metadata;
    private boolean subscribed;

    SubscribeButtonHelper(Context context, SubscriptionService subscriptionService, TextView button,
            SubscriptionNotification notification) {
        this.context = context;
        this.subscriptionService = subscriptionService;
        this.button = button;
        this.notification = notification;
    }

    /** A null button binds nothing. */
    public void bind(Metadata metadata, InteractionLogger logger) {
        this.metadata = metadata;
        if (metadata == null) {
            button.setOnClickListener(null);
            return;
        }
        show(metadata.subscribed == 1);
        button.setOnClickListener(v -> {
            if (!subscribed) {
                change(metadata, true);
                return;
            }
            new AlertDialog.Builder(context)
                    .setMessage(metadata.unsubscribeText)
                    .setPositiveButton(R.string.unsubscribe, (dialog, which) -> change(metadata, false))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });
    }

    private void show(boolean subscribed) {
        this.subscribed = subscribed;
        button.setText(subscribed ? R.string.subscribed : R.string.subscribe);
        button.setSelected(subscribed);
        notification.setSubscribed(subscribed);
    }

    /** The answer is shown only while the same button is still bound. */
    private void change(Metadata channel, boolean subscribe) {
        FutureCallbacks.addCallback(subscriptionService.setSubscribed(channel.channelId, subscribe), done -> {
            if (metadata == channel) {
                show(subscribe);
            }
        });
    }

    public void unbind() {
        metadata = null;
        button.setOnClickListener(null);
    }
}
