package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Makes the builders of the go-live flow's dialogs.
 */
public final class DialogFactory {
    public AlertDialog.Builder create(Context context) {
        return new AlertDialog.Builder(context);
    }
}
