/*
 * Reads country and language from the default Locale on each call.
 */
package unnamed;

import java.util.Locale;

/**
 * The device's language and country.
 */
public final class LocaleProvider {

    /**
     * Static, unlike getLanguage.
     */
    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
