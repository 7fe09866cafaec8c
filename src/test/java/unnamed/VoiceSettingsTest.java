/*
 * Exercises the voice feature settings dialog and the voice language row against the app's fakes
 * under Robolectric. Each test seeds the settings store, served flags or language service through
 * app(), builds the piece, idles the main looper, and checks views, stored preferences or host
 * callbacks. Tests that change the default Locale rely on restoreLocale to reset it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.R;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VoiceSettingsTest {

    /** A host of the voice settings that wants to hear when they close, as a voice search screen does. */
    public static class VoiceHost extends HostActivity implements VoiceSettingsDismissListener {
        /**
         * Counts dismiss callbacks, so the test can check the dialog reports its closing exactly
         * once.
         */
        int dismissed;

        @Override
        public void onVoiceSettingsDismissed() {
            dismissed++;
        }
    }

    @After
    public void restoreLocale() {
        // Tests change the JVM-wide default locale, and later tests expect US.
        Locale.setDefault(Locale.US);
    }

    private static AppComponent app(HostActivity activity) {
        return ((MainApplication) activity.getApplication()).appComponent;
    }

    @Test
    public void theTalkBackToggleShowsAndChangesTheStoredSettingAndClosingTellsTheHost() {
        VoiceHost host = Robolectric.buildActivity(VoiceHost.class).setup().get();
        // Stored as true before the dialog is shown, so the toggle must start checked.
        app(host).settingsStore.setTalkbackEnabled(true);
        VoiceFeatureSettingsFragment settings = new VoiceFeatureSettingsFragment();
        settings.show(host.getSupportFragmentManager(), "voiceSettings");
        host.getSupportFragmentManager().executePendingTransactions();
        // Runs the dialog's pending transaction and posted work so its views and the shown event
        // exist.
        ShadowLooper.idleMainLooper();

        SwitchCompat toggle = settings.getDialog().findViewById(R.id.talkback_toggle_switch);
        assertTrue(toggle.isChecked());
        assertTrue(app(host).interactionLogger.events.contains("shown " + LoggingTokens.create(174483)));
        toggle.performClick();
        // The default passed to getBoolean is true, so reading false proves the click wrote the
        // preference.
        assertFalse(host.getSharedPreferences("voice_settings", 0).getBoolean(SettingsStore.TALKBACK, true));

        settings.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, host.dismissed);
    }

    private static LinearLayout row(HostActivity activity) {
        // Inflated with no parent, then set as content so it is attached like a real row.
        LinearLayout row = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.voice_language_row, null);
        activity.setContentView(row);
        return row;
    }

    @Test
    public void theVoiceLanguageRowShowsTheChosenLanguageAndOpensTheListToChangeIt() throws Exception {
        // The locale's tag fr-CA must match the key the languages are stored under.
        Locale.setDefault(Locale.CANADA_FRENCH);
        HostActivity activity = (HostActivity) StartTest.launch();
        app(activity).servedFlags.put(SearchConfigUtils.VOICE_LANGUAGE, true);
        app(activity).voiceLanguageService.putLanguages("fr-CA", List.of(
                new VoiceLanguageItem("fr-CA", "Français (Canada)", true), new VoiceLanguageItem("en-CA", "English (Canada)", false)));
        LinearLayout row = row(activity);
        VoiceLanguageController controller = activity.activityComponent.voiceLanguageController(row);
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("Français (Canada)", ((TextView) row.findViewById(R.id.voice_language)).getText().toString());
        row.performClick();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the second language, en-CA.
        list.getListView().performItemClick(list.getListView(), 1, 1);
        assertEquals("en-CA", controller.languageItem.tag);
        assertEquals("English (Canada)", ((TextView) row.findViewById(R.id.voice_language)).getText().toString());
    }

    @Test
    public void withoutACountryTheRowAsksForEnUsAndWithTheFlagOffItStaysHidden() throws Exception {
        // A locale with no country, for which the row asks the service for en-US.
        Locale.setDefault(Locale.FRENCH);
        HostActivity activity = (HostActivity) StartTest.launch();
        app(activity).voiceLanguageService.putLanguages("en-US", List.of(new VoiceLanguageItem("en-US", "English (US)", true)));
        LinearLayout row = row(activity);
        activity.activityComponent.voiceLanguageController(row);
        ShadowLooper.idleMainLooper();
        // With the served flag unset the row stays hidden, even though languages exist.
        assertEquals(View.GONE, row.getVisibility());

        app(activity).servedFlags.put(SearchConfigUtils.VOICE_LANGUAGE, true);
        // A second controller on the same row, made after the flag is turned on, now fills it.
        activity.activityComponent.voiceLanguageController(row);
        ShadowLooper.idleMainLooper();
        assertEquals("English (US)", ((TextView) row.findViewById(R.id.voice_language)).getText().toString());
    }
}
