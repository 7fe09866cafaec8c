/*
 * Reads a colon-separated clock string aloud using the plural resources for seconds, minutes and
 * hours. Any minus sign is dropped.
 */
package unnamed;

import android.content.res.Resources;

import anddea.youtube.R;

/**
 * Times for accessibility.
 */
public final class SpokenTimeFormatter {
    private SpokenTimeFormatter() {
    }

    /** A time such as "1:02:03" or "-4:05" said in words, such as "1 hour 2 minutes 3 seconds". */
    public static String o(Resources resources, CharSequence time) {
        String[] parts = time.toString().replace("-", "").split(":");
        int[] plurals = {R.plurals.accessibility_seconds, R.plurals.accessibility_minutes, R.plurals.accessibility_hours};
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < parts.length && i < plurals.length; i++) {
            // Parts are taken from the right: i = 0 is seconds, 1 is minutes and 2 is hours, and
            // any fourth part is ignored.
            int value = Integer.parseInt(parts[parts.length - 1 - i].trim());
            // Zero parts are skipped, so "1:00:05" becomes "1 hour 5 seconds"; a lone part is kept
            // even when it is zero.
            if (value != 0 || (i == 0 && parts.length == 1)) {
                String part = resources.getQuantityString(plurals[i], value, value);
                words.insert(0, words.length() == 0 ? part : part + " ");
            }
        }
        // An all-zero time such as "0:00" keeps no part, so it falls back to zero seconds.
        return words.length() == 0 ? resources.getQuantityString(R.plurals.accessibility_seconds, 0, 0) : words.toString();
    }
}
