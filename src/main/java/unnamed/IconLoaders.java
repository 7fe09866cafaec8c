package unnamed;

import android.content.Context;

/**
 * Gives the icon loader of a context.
 */
public final class IconLoaders {
    private IconLoaders() {
    }

    public static IconLoader get(Context context) {
        return new IconLoader();
    }
}
