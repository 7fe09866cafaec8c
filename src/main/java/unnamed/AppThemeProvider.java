package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Tells whether the context is in the dark (night mode) or the light theme.
 */
public final class AppThemeProvider {
    private final Context context;

    public AppThemeProvider(Context context) {
        this.context = context;
    }

    public AppTheme getTheme() {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? AppTheme.DARK : AppTheme.LIGHT;
    }
}
