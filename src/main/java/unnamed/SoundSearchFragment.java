/*
 * Runs a sound-recognition screen that shows themed Lottie animations, a song/voice toggle and a
 * status text. onCreateView binds the views, wires the click listeners, logs impressions and
 * applies the theme. onStart builds a SoundRecognizer once, only when the arguments carry
 * searchbox stats bytes, then starts it and schedules two timeout tasks; onStop cancels both.
 * restart, showRetry and showError switch between the listening and error layouts and keep the
 * active flag in step. returnResult writes the recognized bytes and search context into the host
 * activity's intent and finishes that activity.
 */
package unnamed;

import anddea.youtube.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.youtube.search.voice.VoiceSongSwitcherToggleView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SoundSearchFragment extends SoundSearchFragmentBase {

    /**
     * Keys into requireArguments(); onStart also reads sampleRate, searchboxStatsBytes and
     * searchEndpointParams by literal keys, and returnResult reads searchboxStatsBytes again.
     */
    private static final String ARGUMENT_AUDIO_FORMAT_MODE = "audioFormatEncoding";
    private static final String ARGUMENT_AUDIO_CHANNEL_CONFIG = "channelConfig";

    /**
     * Both delays count from the same startTimeouts call, so the almost_there task fires 5 s after
     * the keep_going task.
     */
    private static final long KEEP_GOING_TIMEOUT_S = 5;
    private static final long ALMOST_THERE_TIMEOUT_S = 10;
    public AppThemeProvider themeProvider;
    public LazyProvider executorProvider;
    public InteractionLogger visualLogger;
    public AdSettings endpoint;
    public SoundRecognizerFactory recognizerFactory;
    public ChatRenderer searchConfig;
    public SearchFeatureFlags flags;
    public ExperimentFlags features;
    public InlinePlayerHolder playerHolder;
    public TextView stateText;
    private TextView tryAgainView;
    private LottieAnimationView backgroundAnimation;
    public LottieAnimationView ringAnimation;
    private LottieAnimationView pulseAnimation;
    private LottieAnimationView buttonAnimation;
    private VoiceSongSwitcherToggleView songSwitcher;
    public SoundRecognizer recognizer;
    private ListenableFuture keepGoingFuture;
    private ListenableFuture almostThereFuture;
    /**
     * Set to true by onStart and restart, and to false by showError.
     */
    public boolean active;
    public boolean ready;
    public boolean started;

    public SoundSearchFragment() {
        // Both futures start non-null so that cancelTimeouts, reached from onStop, can call isDone
        // before startTimeouts has ever run.
        this.almostThereFuture = this.keepGoingFuture = DoneFuture.NULL_RESULT;
        this.active = false;
        this.ready = false;
    }

    /**
     * Ordinals 0 and 1 pass the light or dark raw resources to all four animation views. Any other
     * ordinal leaves the views' current resources in place and only makes the views visible again.
     * Every branch undoes the GONE state that showError sets.
     */
    private final void applyTheme() {
        AppTheme theme = this.themeProvider.getTheme();
        switch (theme.ordinal()) {
            case 0:
                this.backgroundAnimation.k(R.raw.background_light);
                this.ringAnimation.k(R.raw.ring_light);
                this.pulseAnimation.k(R.raw.pulse_light);
                this.buttonAnimation.k(R.raw.button_light);
                this.backgroundAnimation.setVisibility(View.VISIBLE);
                this.ringAnimation.setVisibility(View.VISIBLE);
                this.buttonAnimation.h();
                this.pulseAnimation.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.backgroundAnimation.k(R.raw.background_dark);
                this.ringAnimation.k(R.raw.ring_dark);
                this.pulseAnimation.k(R.raw.pulse_dark);
                this.buttonAnimation.k(R.raw.button_dark);
                this.backgroundAnimation.setVisibility(View.VISIBLE);
                this.ringAnimation.setVisibility(View.VISIBLE);
                this.buttonAnimation.h();
                this.pulseAnimation.setVisibility(View.VISIBLE);
                return;
            default:
                this.backgroundAnimation.setVisibility(View.VISIBLE);
                this.ringAnimation.setVisibility(View.VISIBLE);
                this.buttonAnimation.h();
                this.pulseAnimation.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * The delay is in seconds, and the task runs on the executor returned by executorProvider. The
     * returned future is what cancelTimeouts later cancels.
     */
    private final ListenableFuture scheduleTimeout(long parseInt, int stringId) {
        return ScheduledFutures.schedule(new TimeoutTask(this, stringId, 1), parseInt, TimeUnit.SECONDS, (ScheduledExecutorService) this.executorProvider.get());
    }

    /**
     * Each call stores the new futures in the fields before registering the callbacks, so
     * cancelTimeouts always works on the most recent pair.
     */
    private final void startTimeouts() {
        FutureCallbacks.addLifecycleCallback(this, this.keepGoingFuture = scheduleTimeout(KEEP_GOING_TIMEOUT_S, R.string.keep_going), new SharedFutureCallback(19), new SharedFutureCallback(20));
        FutureCallbacks.addLifecycleCallback(this, this.almostThereFuture = scheduleTimeout(ALMOST_THERE_TIMEOUT_S, R.string.almost_there), new SoundSearchFutureCallback(1), new SoundSearchFutureCallback(0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle ignored) {
        super.onCreateView(inflater, container, ignored);
        View root = inflater.inflate(R.layout.sound_search_fragment, container, false);
        this.stateText = root.findViewById(R.id.sound_search_state_text);
        this.tryAgainView = root.findViewById(R.id.try_again);
        this.backgroundAnimation = root.findViewById(R.id.background);
        this.ringAnimation = root.findViewById(R.id.ring);
        this.pulseAnimation = root.findViewById(R.id.pulse);
        this.buttonAnimation = root.findViewById(R.id.button);
        this.songSwitcher = root.findViewById(R.id.toggle_container);
        TextView songToggle = this.songSwitcher.findViewById(R.id.song_toggle);
        TextView voiceToggle = this.songSwitcher.findViewById(R.id.voice_toggle);
        songToggle.setText(R.string.song_toggle);
        songToggle.setCompoundDrawableTintList(ThemeAttrResolver.resolveColorStateList(requireContext(), R.attr.ytTextPrimaryInverse));
        voiceToggle.setCompoundDrawableTintList(ThemeAttrResolver.resolveColorStateList(requireContext(), R.attr.ytTextPrimary));
        voiceToggle.setText(R.string.voice_toggle);
        // Selects the toggle named by selectedToggleId, then restyles it together with the toggle
        // named by otherToggleId.
        this.songSwitcher.selectToggle(this.songSwitcher.findViewById(this.songSwitcher.selectedToggleId));
        VoiceSongSwitcherToggleView voiceSongSwitcherToggleView = this.songSwitcher;
        voiceSongSwitcherToggleView.updateToggleStyles((TextView) voiceSongSwitcherToggleView.findViewById(voiceSongSwitcherToggleView.selectedToggleId), (TextView) voiceSongSwitcherToggleView.findViewById(voiceSongSwitcherToggleView.otherToggleId));
        ImageView exitButton = root.findViewById(R.id.exit_button);
        // Lets the window extend beyond the screen bounds
        this.getActivity().getWindow().setFlags(512, 512);
        // One listener class serves all three buttons, told apart by the integer tags 11, 12 and
        // 13.
        exitButton.setOnClickListener(new FragmentClickListener(this, 11));
        buttonAnimation.setOnClickListener(new FragmentClickListener(this, 12));
        voiceToggle.setOnClickListener(new FragmentClickListener(this, 13));
        this.visualLogger.logShown(LoggingTokens.create(189809));
        this.visualLogger.logShown(LoggingTokens.create(189808));
        this.visualLogger.logShown(LoggingTokens.create(189807));
        // Must run after all four animation fields are bound, because applyTheme dereferences each
        // of them.
        applyTheme();
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Bundle argument = this.requireArguments();
        RecognitionResultListener onResult = new RecognitionResultListener(this);
        RecognitionErrorListener onError = new RecognitionErrorListener(this);
        this.stateText.setText(R.string.sound_search_instructions);
        // This flag is never changed, so active becomes true even when no recognizer could be
        // built.
        boolean started = true;
        String endpointParams = SearchConfigUtils.getEndpointParams(this.endpoint);
        String language = Locale.getDefault().toLanguageTag();
        String clientStringPath = "en-US";
        // The recognizer is built only once per fragment instance, and later onStart calls reuse
        // it. Without searchboxStatsBytes in the arguments, nothing is built, started or
        // scheduled.
        if (this.recognizer == null) {
            byte[] searchboxStatsBytes = argument.getByteArray("searchboxStatsBytes");
            if (searchboxStatsBytes != null) {
                SoundRecognizerBuilder recognizerBuilder = this.recognizerFactory.create(onResult, onError, argument.getInt("sampleRate"), language, searchboxStatsBytes, 2, argument.getInt(ARGUMENT_AUDIO_FORMAT_MODE), argument.getInt(ARGUMENT_AUDIO_CHANNEL_CONFIG), argument.getString("searchEndpointParams"), clientStringPath);
                recognizerBuilder.setEndpointParams(OptionalValue.of(endpointParams));
                recognizerBuilder.soundSearch = true;
                String country = "";
                // "phone" is the telephony service name, and getSystemService may return null on
                // devices without telephony.
                TelephonyManager tm = ((TelephonyManager) requireContext().getSystemService("phone"));
                if (tm != null) {
                    country = tm.getSimCountryIso();
                }
                // Fall back to the device locale when no SIM country is available
                recognizerBuilder.countryCode = TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country.toUpperCase(Locale.US);
                this.recognizer = new SoundRecognizer(recognizerBuilder);
            }
        }
        if (this.recognizer != null) {
            this.recognizer.start();
            startTimeouts();
        }
        this.active = started;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The reference is kept after cancel, so the next onStart restarts the same recognizer
        // instead of building a new one.
        if (this.recognizer != null) {
            this.recognizer.cancel();
        }
        cancelTimeouts();
    }

    public final void cancelTimeouts() {
        // cancel(false) stops a task that has not started yet but does not interrupt one already
        // running. Futures that are already done are skipped.
        if (!this.almostThereFuture.isDone()) {
            this.almostThereFuture.cancel(false);
        }
        if (!this.keepGoingFuture.isDone()) {
            this.keepGoingFuture.cancel(false);
        }
    }

    public final void restart() {
        if (this.recognizer != null) {
            // current and restarted are the same object, so the existing recognizer is cancelled
            // and then started again.
            SoundRecognizer current = this.recognizer;
            current.cancel();
            SoundRecognizer restarted = this.recognizer;
            restarted.start();
            startTimeouts();
        }
        this.stateText.setText(R.string.sound_search_instructions);
        this.tryAgainView.setVisibility(View.GONE);
        this.active = true;
        applyTheme();
    }

    public final void returnResult(byte[] result) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent res = activity.getIntent();
            // RecognizedText is left out when isVoiceDisabled returns true; the other extras are
            // always added. The activity's own launching intent carries the result back with
            // RESULT_OK (-1).
            if (!isVoiceDisabled()) {
                res.putExtra("RecognizedText", result);
            }
            res.putExtra("AssistantCsn", this.visualLogger.getCsn());
            res.putExtra("SearchboxStats", requireArguments().getByteArray("searchboxStatsBytes"));
            res.putExtra("IS_SOUND_SEARCH", true);
            activity.setResult(-1, res);
            // Guards against finishing an activity that is already finishing.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public final void showError() {
        cancelTimeouts();
        this.tryAgainView.setVisibility(View.VISIBLE);
        // Only AppTheme.LIGHT gets the light error button; every other theme gets the dark one.
        if (this.themeProvider.getTheme() == AppTheme.LIGHT) {
            this.buttonAnimation.k(R.raw.button_error_light);
        } else {
            this.buttonAnimation.k(R.raw.button_error_dark);
        }
        // These three views stay GONE until applyTheme runs again from restart.
        this.backgroundAnimation.setVisibility(View.GONE);
        this.ringAnimation.setVisibility(View.GONE);
        this.pulseAnimation.setVisibility(View.GONE);
        this.active = false;
    }

    /**
     * Stops recognition and shows the retry text and impression, then leaves the error layout and
     * timeout cancellation to showError.
     */
    public final void showRetry() {
        if (this.recognizer != null) {
            this.recognizer.cancel();
        }
        this.stateText.setText(R.string.try_again_text);
        this.visualLogger.logShown(LoggingTokens.create(195899));
        showError();
    }

    /**
     * True when either flag is on, which makes returnResult drop the recognized text.
     */
    public final boolean isVoiceDisabled() {
        return flags.isSearchFlagEnabled() || features.isExperimentEnabled();
    }
}
