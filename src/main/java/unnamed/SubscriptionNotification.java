package unnamed;

import android.view.View;
import android.view.ViewStub;

/**
 * The notification bell beside a subscribe button: shown while the user is subscribed. Its view is
 * inflated from its stub the first time it is shown.
 */
public final class SubscriptionNotification {
    private final ViewStub stub;
    private View view;

    SubscriptionNotification(ViewStub stub) {
        this.stub = stub;
    }

    /** Null until the bell has first been shown. */
    public View getView() {
        return view;
    }

    void setSubscribed(boolean subscribed) {
        if (subscribed && view == null) {
            view = stub.inflate();
        }
        if (view != null) {
            ViewUtils.setVisible(view, subscribed);
        }
    }
}
