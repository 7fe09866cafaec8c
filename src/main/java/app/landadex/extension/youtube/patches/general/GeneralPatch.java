package app.landadex.extension.youtube.patches.general;

/**
 * The app's general patch hooks: each is called with the value the app would use and returns the
 * one to use instead.
 */
public final class GeneralPatch {
    private GeneralPatch() {
    }

    /** No setting replaces the create button's drawable, so the default id is used. */
    public static int getCreateButtonDrawableId(int defaultDrawableId) {
        return defaultDrawableId;
    }
}
