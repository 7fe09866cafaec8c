package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The voice settings, kept in the app's preferences: whether voice search reads its results out
 * (the TalkBack toggle), off until the user turns it on.
 */
public final class SettingsStore {
    static final String TALKBACK = "voice_talkback_enabled";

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
}
