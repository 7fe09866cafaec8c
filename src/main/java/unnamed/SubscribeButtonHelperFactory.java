/*
 * Builds subscribe button helpers for individual buttons, passing each the context and
 * subscription service it was given once.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * Makes subscribe button helpers that subscribe through the subscription service.
 */
public final class SubscribeButtonHelperFactory {
    private final Context context;
    private final SubscriptionService subscriptionService;

    public SubscribeButtonHelperFactory(Context context, SubscriptionService subscriptionService) {
        this.context = context;
        this.subscriptionService = subscriptionService;
    }

    /**
     * Each call returns a new helper, so every button keeps its own bound channel and subscribed
     * state.
     */
    public SubscribeButtonHelper create(TextView button, SubscriptionNotification notification) {
        return new SubscribeButtonHelper(context, subscriptionService, button, notification);
    }
}
