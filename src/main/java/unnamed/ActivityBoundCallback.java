package unnamed;

import android.app.Activity;

/**
 * Hands an outcome on to its callback only while the activity lives, so a late response does not
 * reach the views of a finished screen.
 */
public final class ActivityBoundCallback implements ResponseCallback {
    private final Activity activity;
    private final ResponseCallback callback;

    public ActivityBoundCallback(Activity activity, ResponseCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    private boolean isLive() {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void onResponse(Object request, Object response) {
        if (isLive()) {
            callback.onResponse(request, response);
        }
    }

    @Override
    public void onError(Object request, Exception error) {
        if (isLive()) {
            callback.onError(request, error);
        }
    }
}
