package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * What the display is: its size in pixels, and whether screens may turn to landscape on it.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** Only displays at least 600dp wide both ways (tablets) take the menus to landscape. */
    public static boolean supportsLandscape(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The number of pixels that dp density-independent pixels take on the display. */
    public static int dpToPx(DisplayMetrics metrics, int dp) {
        return DimensionUtil.dpToPx(metrics, dp);
    }
}
