/*
 * Converts dp to whole pixels for the given display metrics.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Converts dimensions.
 */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    public static int dpToPx(DisplayMetrics metrics, int dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which becomes 5 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
