package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Display unit conversions.
 */
public final class DpConverter {
    private DpConverter() {
    }

    /** Pixels of dp density-independent pixels. */
    public static int d(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
