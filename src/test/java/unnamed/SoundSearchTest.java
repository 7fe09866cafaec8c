/*
 * Robolectric tests of SoundSearchFragment. open passes audio settings, endpoint params and
 * optional searchbox stats as arguments, then adds the fragment synchronously. The tests read the
 * recognizer's params, the Lottie animations for light and dark themes, and the prompt text as the
 * looper clock moves forward. They also check the result intent the activity gets after
 * recognition, the retry path after silence, the country-code fallback, a served flag that leaves
 * out the recognized text, the exit and voice buttons, and stopping and restarting on lifecycle
 * changes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import anddea.youtube.R;

import com.airbnb.lottie.LottieAnimationView;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SoundSearchTest {
    /**
     * These bytes are only passed through and compared by content, in the params and in the result
     * intent.
     */
    private static final byte[] STATS = {7, 1, 9};
    private static final byte[] SONG = {12, -40, 33, 5};

    @After
    public void restoreLocale() {
        // Locale.setDefault changes JVM-wide state, and one test sets Japan, so US is put back
        // after each test.
        Locale.setDefault(Locale.US);
    }

    private static AppComponent app(Activity activity) {
        return ((MainApplication) activity.getApplication()).appComponent;
    }

    /** Opens sound search on the activity, with searchbox stats or without. */
    private static SoundSearchFragment open(Activity activity, byte[] stats) {
        Bundle arguments = new Bundle();
        arguments.putInt("sampleRate", 16000);
        arguments.putInt("audioFormatEncoding", 2);
        arguments.putInt("channelConfig", 16);
        arguments.putString("searchEndpointParams", "voice-params");
        // A null here means no recognizer is created, as the last-but-three test expects.
        arguments.putByteArray("searchboxStatsBytes", stats);
        SoundSearchFragment search = new SoundSearchFragment();
        search.setArguments(arguments);
        ((HostActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, search, "soundSearch").commitNow();
        return search;
    }

    private static <T extends View> T view(SoundSearchFragment search, int id) {
        return search.getView().findViewById(id);
    }

    private static String state(SoundSearchFragment search) {
        return ((TextView) view(search, R.id.sound_search_state_text)).getText().toString();
    }

    @Test
    public void soundSearchListensPromptsAndHandsWhatItRecognizedBackToTheActivity() throws Exception {
        Activity activity = StartTest.launch();
        // The SIM country is given in lower case and is expected in the params as "DE".
        shadowOf(activity.getSystemService(TelephonyManager.class)).setSimCountryIso("de");
        // The served params are kept apart from the argument's params: searchEndpointParams comes
        // from the arguments and endpointParams supplies the served value.
        app(activity).playerConfig.soundSearchEndpointParams = "served-params";
        SoundSearchFragment search = open(activity, STATS);

        assertEquals(R.raw.ring_light, ((LottieAnimationView) view(search, R.id.ring)).animation);
        assertEquals(R.raw.background_light, ((LottieAnimationView) view(search, R.id.background)).animation);
        assertTrue(((LottieAnimationView) view(search, R.id.button)).playing);
        assertTrue(view(search, R.id.song_toggle).isSelected());
        assertEquals("Voice", ((TextView) view(search, R.id.voice_toggle)).getText().toString());
        assertTrue(app(activity).interactionLogger.events.contains("shown " + LoggingTokens.create(189809)));
        assertEquals("Play, sing or hum a song", state(search));
        SoundRecognizerBuilder params = search.recognizer.params;
        assertEquals(16000, params.sampleRate);
        assertEquals(2, params.audioEncoding);
        assertEquals(16, params.channelConfig);
        assertEquals("voice-params", params.searchEndpointParams);
        assertEquals("served-params", params.endpointParams.get());
        assertArrayEquals(STATS, params.searchboxStats);
        assertEquals("DE", params.countryCode);
        assertTrue(params.soundSearch && search.recognizer.listening);

        // Prompts move on with the clock: after 5 s "Keep going…", after another 5 s "Almost
        // there…".
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Keep going…", state(search));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Almost there…", state(search));

        // A recognized song finishes the activity with RESULT_OK. The text goes in as UTF-8 bytes,
        // with the logger's csn, the stats echoed back and the sound-search marker.
        search.recognizer.hear(SONG, "Never Gonna Give You Up");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Never Gonna Give You Up",
                new String(result.getByteArrayExtra("RecognizedText"), StandardCharsets.UTF_8));
        assertEquals(app(activity).interactionLogger.getCsn(), result.getStringExtra("AssistantCsn"));
        assertArrayEquals(STATS, result.getByteArrayExtra("SearchboxStats"));
        assertTrue(result.getBooleanExtra("IS_SOUND_SEARCH", false));
    }

    @Test
    @Config(qualifiers = "night")
    public void silenceShowsTheRetryInTheDarkThemeAndATapListensAgain() throws Exception {
        Activity activity = StartTest.launch();
        SoundSearchFragment search = open(activity, STATS);
        LottieAnimationView button = view(search, R.id.button);
        LottieAnimationView ring = view(search, R.id.ring);
        assertEquals(R.raw.ring_dark, ring.animation);

        // Four zero bytes with empty text count as silence: the error state shows, the ring is
        // hidden and listening stops.
        search.recognizer.hear(new byte[4], "");
        ShadowLooper.idleMainLooper();
        assertEquals("Didn't get that. Tap to try again.", state(search));
        assertEquals(View.VISIBLE, view(search, R.id.try_again).getVisibility());
        assertEquals(R.raw.button_error_dark, button.animation);
        assertEquals(View.GONE, ring.getVisibility());
        assertFalse(search.recognizer.listening);
        // After the error, the prompt clock is stopped, so 10 more seconds leave the retry text
        // unchanged.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("Didn't get that. Tap to try again.", state(search));

        // A tap restarts listening and resets the prompts and animations. The 5-second prompt then
        // counts from the tap.
        button.performClick();
        assertTrue(search.recognizer.listening);
        assertEquals("Play, sing or hum a song", state(search));
        assertEquals(View.GONE, view(search, R.id.try_again).getVisibility());
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertEquals(R.raw.button_dark, button.animation);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Keep going…", state(search));
    }

    @Test
    public void withoutASimCountryTheLocaleCountryIsSent() throws Exception {
        Activity activity = StartTest.launch();
        // The default locale is read when the fragment opens, and no SIM country is set in this
        // test, so it falls back to "JP".
        Locale.setDefault(Locale.JAPAN);
        assertEquals("JP", open(activity, STATS).recognizer.params.countryCode);
    }

    @Test
    public void withoutSearchboxStatsNothingListensAndNoPromptComes() throws Exception {
        Activity activity = StartTest.launch();
        SoundSearchFragment search = open(activity, null);
        assertNull(search.recognizer);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // With no recognizer, no prompt timer runs, and the first prompt is still shown after 10
        // s.
        assertEquals("Play, sing or hum a song", state(search));
    }

    @Test
    public void aServedFlagKeepsTheRecognizedTextOutOfTheResult() throws Exception {
        Activity activity = StartTest.launch();
        // The flag removes only the RecognizedText extra; the sound-search marker is still sent.
        app(activity).servedFlags.put(SearchFeatureFlags.NO_SOUND_SEARCH_TEXT, true);
        SoundSearchFragment search = open(activity, STATS);
        search.recognizer.hear(SONG, "Song");
        ShadowLooper.idleMainLooper();
        Intent result = shadowOf(activity).getResultIntent();
        assertFalse(result.hasExtra("RecognizedText"));
        assertTrue(result.getBooleanExtra("IS_SOUND_SEARCH", false));
    }

    @Test
    public void exitClosesTheActivityAndTheVoiceToggleGoesBack() throws Exception {
        Activity activity = StartTest.launch();
        view(open(activity, STATS), R.id.exit_button).performClick();
        assertTrue(activity.isFinishing());

        Activity other = StartTest.launch();
        SoundSearchFragment search = open(other, STATS);
        // This uses a fresh activity because the first one is already finishing. The voice toggle
        // closes with RESULT_CANCELED instead of a result.
        view(search, R.id.voice_toggle).performClick();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
    }

    @Test
    public void leavingTheScreenStopsListeningAndItsPromptsAndComingBackStartsThemAgain() {
        // An ActivityController is kept so the test can drive pause, stop, start and resume.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        SoundSearchFragment search = open(controller.get(), STATS);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        controller.pause().stop();
        assertFalse(search.recognizer.listening);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.start().resume();
        assertTrue(search.recognizer.listening);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The prompt clock restarts on resume. One second after resume the first prompt still
        // shows, although 5 s of clock time have passed since open.
        assertEquals("Play, sing or hum a song", state(search));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Five seconds after resume the second prompt appears, matching a fresh 5-second count.
        assertEquals("Keep going…", state(search));
    }
}
