package unnamed;

import android.content.Context;

/**
 * The layout the player is in: large on screens at least 600dp wide.
 */
public final class PlayerLayoutState {
    public final boolean isLargeLayout;

    public PlayerLayoutState(Context context) {
        isLargeLayout = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
