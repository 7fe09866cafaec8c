package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

/**
 * Sets the night mode of an activity's app: 1 is day, 2 is night.
 */
public final class NightModeDelegate {
    private final Activity activity;

    public NightModeDelegate(Activity activity) {
        this.activity = activity;
    }

    public void applyLocalNightMode(int mode) {
        if (Build.VERSION.SDK_INT >= 31) {
            ((UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE)).setApplicationNightMode(mode);
        }
    }
}
