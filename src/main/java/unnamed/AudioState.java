/*
 * Reads the orientation once, when constructed; later rotations do not change isLandscape.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Whether the device is in landscape.
 */
public final class AudioState {
    public final boolean isLandscape;

    public AudioState(Context context) {
        isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
