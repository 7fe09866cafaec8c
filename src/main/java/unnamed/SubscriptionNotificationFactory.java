package unnamed;

import android.view.View;
import android.view.ViewStub;

/**
 * Makes the notification bell of a subscribe button from the bell's stub.
 */
public final class SubscriptionNotificationFactory {

    public SubscriptionNotification create(View stub) {
        return new SubscriptionNotification((ViewStub) stub);
    }
}
