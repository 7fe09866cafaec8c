package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows formatted text in a toast.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static void show(Context context, FormattedText text, int duration) {
        Toast.makeText(context, FormattedStrings.toSpanned(text), duration).show();
    }
}
