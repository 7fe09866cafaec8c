package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * How many of the go-live flow's requests to the backend are still out; the user is told to wait
 * for them.
 */
public final class ProgressState {
    private final Context context;
    public int pendingCount;

    public ProgressState(Context context) {
        this.context = context;
    }

    public void showBusy() {
        Toast.makeText(context, anddea.youtube.R.string.lc_busy, Toast.LENGTH_SHORT).show();
    }
}
