package unnamed;

import android.content.Context;

/** How the media picker looks: on the theme's base background or not, in the context it is themed by. */
public final class PickerSettings {
    private final boolean baseBackground;
    private final Context themedContext;

    public PickerSettings(boolean baseBackground, Context themedContext) {
        this.baseBackground = baseBackground;
        this.themedContext = themedContext;
    }

    public boolean useBaseBackground() {
        return baseBackground;
    }

    public Context themedContext() {
        return themedContext;
    }
}
