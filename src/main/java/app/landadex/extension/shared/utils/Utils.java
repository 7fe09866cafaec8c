package app.landadex.extension.shared.utils;

import android.content.Context;

/**
 * The extension's shared helpers. The app context is handed in once by the app's Application
 * ({@code unnamed.MainApplication}) when it is created.
 */
public class Utils {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
