package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Picks a screen's theme by whether the context is in night mode.
 */
public final class ThemeResources {
    private ThemeResources() {
    }

    public static ThemeResource select(Context context, int darkTheme, int lightTheme) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new ThemeResource(night == Configuration.UI_MODE_NIGHT_YES ? darkTheme : lightTheme);
    }
}
