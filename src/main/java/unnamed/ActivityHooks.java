package unnamed;

import android.app.Activity;

/**
 * What the go-live flow does to its activity: close it.
 */
public final class ActivityHooks {
    private final Activity activity;

    public ActivityHooks(Activity activity) {
        this.activity = activity;
    }

    public void onClose() {
        activity.finish();
    }
}
