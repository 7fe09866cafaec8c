/*
 * Wraps the stored context in the stored theme each time getContext is called.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Gives an activity's context in another theme.
 */
public final class ThemedContextProvider {
    private final Context context;
    private final int theme;

    public ThemedContextProvider(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    /**
     * Returns a new wrapper on every call, so two calls never give the same instance.
     */
    public Context getContext() {
        return new ContextThemeWrapper(context, theme);
    }
}
