package unnamed;

import android.content.res.Resources;

/** Text formats of values. */
public final class Formatters {
    private Formatters() {
    }

    /** A size in bytes as B, kB, MB or GB (steps of 1000) with one decimal, in the resources' locale. */
    public static String formatFileSize(Resources resources, long bytes) {
        String[] units = {"B", "kB", "MB", "GB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        return String.format(resources.getConfiguration().getLocales().get(0), "%.1f %s", value, units[unit]);
    }
}
