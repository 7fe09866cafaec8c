package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user that something failed, with a toast.
 */
public final class ErrorNotifier {
    public final Object context;

    public ErrorNotifier(Context context) {
        this.context = context;
    }

    /** The element, protocol and type say what failed, for the log. */
    public void showError(String message, int elementId, int protocol, int type) {
        LogUtils.log("ErrorNotifier", message + " (" + elementId + ", " + protocol + ", " + type + ")");
        Toast.makeText((Context) context, message, Toast.LENGTH_LONG).show();
    }
}
