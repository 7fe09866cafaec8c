package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractMap;
import java.util.Map;

/**
 * The voice settings, kept in the app's preferences: whether voice search reads its results out
 * (the TalkBack toggle), off until the user turns it on; and whether the creation screens (the post
 * scheduler) use the dark theme, off until set.
 */
public final class SettingsStore {
    static final String TALKBACK = "voice_talkback_enabled";
    static final String DARK_CREATION_THEME = "creation_dark_theme";

    private final SharedPreferences preferences;

    public SettingsStore(Context context) {
        preferences = context.getSharedPreferences("voice_settings", Context.MODE_PRIVATE);
    }

    /** Whether TalkBack is on. */
    public ListenableFuture read() {
        return TracedFuture.completed(preferences.getBoolean(TALKBACK, false));
    }

    public void setTalkbackEnabled(boolean enabled) {
        preferences.edit().putBoolean(TALKBACK, enabled).apply();
    }

    /** The dark theme setting of the creation screens: its key and its value. */
    public Map.Entry<String, Boolean> darkThemeFlag() {
        return new AbstractMap.SimpleImmutableEntry<>(DARK_CREATION_THEME, preferences.getBoolean(DARK_CREATION_THEME, false));
    }
}
