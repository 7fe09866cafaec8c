package unnamed;

import android.content.Context;

/**
 * Whether the device has a large screen (600 dp and more).
 */
public final class DeviceState {
    public final boolean isLargeScreen;

    public DeviceState(Context context) {
        isLargeScreen = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
