package unnamed;

import android.content.res.Configuration;

/**
 * Screen checks.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Whether the screen is at least 600dp wide, as a tablet's is. */
    public static boolean isWideScreen(Configuration configuration) {
        return configuration.screenWidthDp >= 600;
    }
}
