package unnamed;

import android.content.SharedPreferences;

/**
 * The app's display settings, kept in shared preferences. A setting never set is off.
 */
public class AppSettings {
    private final SharedPreferences preferences;

    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final boolean getUseTintedVariant() {
        return preferences.getBoolean("use_tinted_variant", false);
    }

    public final boolean getUseBlackVariant() {
        return preferences.getBoolean("use_black_variant", false);
    }

    /** Whether the short-video player is locked to full screen. */
    public final boolean isLocked() {
        return preferences.getBoolean("reel_player_locked", false);
    }
}
