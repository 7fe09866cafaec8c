package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What kind of device the app runs on.
 */
public final class DeviceTraits {
    private DeviceTraits() {
    }

    public static boolean isTelevision(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }
}
