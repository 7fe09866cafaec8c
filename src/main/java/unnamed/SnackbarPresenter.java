package unnamed;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows snackbar messages at the bottom of the activity's content.
 */
public final class SnackbarPresenter {
    private final Activity activity;

    public SnackbarPresenter(Activity activity) {
        this.activity = activity;
    }

    public void show(SnackbarMessage message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message.text, message.duration).show();
    }
}
