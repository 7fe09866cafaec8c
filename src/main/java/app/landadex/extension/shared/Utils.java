/*
 * Extends the base utilities with a version lookup delegated to PackageUtils and a null-safe
 * emptiness check.
 */
package app.landadex.extension.shared;

import app.landadex.extension.shared.utils.PackageUtils;

public class Utils extends app.landadex.extension.shared.utils.Utils {
    public static String getAppVersionName() {
        return PackageUtils.getAppVersionName();
    }

    /**
     * Null and zero-length strings count as empty; whitespace-only strings do not.
     */
    public static boolean isNotEmpty(String string) {
        return string != null && !string.isEmpty();
    }
}
