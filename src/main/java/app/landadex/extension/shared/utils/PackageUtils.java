package app.landadex.extension.shared.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed app package as the package manager reports it. */
public class PackageUtils {
    public static String getAppVersionName() {
        Context context = Utils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
