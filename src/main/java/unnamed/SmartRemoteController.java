/*
 * Drives the smart remote screen. The session is taken from the registry at construction, and the
 * SessionListener callbacks then replace it as sessions attach and detach. The views and context
 * are public fields that must be set before updateSession runs; the session callbacks touch the
 * views only once rootView is set. D-pad and voice commands go to the session as JSON messages
 * named dpadCommand and voiceQuery, and are dropped while no session is held.
 */
package unnamed;

import anddea.youtube.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.app.MediaRouteDialogFactory;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.libraries.youtube.mdx.smartremote.DpadView;
import com.google.android.libraries.youtube.mdx.smartremote.MicrophoneView;

import org.json.JSONObject;

import java.util.Map;
import java.util.Random;

/**
 * The smart remote: it holds the remote's views, sends the D-pad, back and voice commands to the
 * connected TV's session, shows the session's state, and follows the sessions that come and go.
 */
public final class SmartRemoteController implements SessionListener {
    private final Activity activity;
    /**
     * Used only to pick a random voice tip.
     */
    private final Random random = new Random();
    public final InteractionLogger interactionLogger;
    public final SessionRegistry sessionMonitor;
    public final MediaRouteSelector routeSelector;
    public final MediaRouteDialogFactory dialogFactory;
    /** What the voice input listens with. */
    public final Intent inputSource;
    public final AnchoredLayoutParams dpadLayoutParams = new AnchoredLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public final AnchoredLayoutParams micLayoutParams = new AnchoredLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public boolean castButtonHidden;
    /** True while the remote drives a connected session. */
    public boolean active;
    public MdxSession session;
    public SmartRemoteLaunchInfo launchInfo;
    public int launchMode;
    public View contentView;
    public View rootView;
    public Context context;
    public SmartRemoteInputHandler inputHandler;
    public TextView loadingText;
    public TextView titleText;
    public MediaRouteButton castButton;
    public ProgressBar loadingSpinner;
    public DpadView dpadView;
    public TextView voiceQueryText;
    public TextView voiceTipsText;
    public MicrophoneView microphoneView;
    public View backButton;
    public View tapMicView;
    public View privacyButton;
    public String[] voiceTips;

    public SmartRemoteController(Activity activity, InteractionLogger interactionLogger, SessionRegistry sessionMonitor,
            MediaRouteSelector routeSelector, MediaRouteDialogFactory dialogFactory) {
        this.activity = activity;
        this.interactionLogger = interactionLogger;
        this.sessionMonitor = sessionMonitor;
        this.routeSelector = routeSelector;
        this.dialogFactory = dialogFactory;
        // Starting from the registry's session lets commands go out before any attach callback;
        // sendKey and onVoiceQuery check it for null.
        this.session = sessionMonitor.getSession();
        // Built once with the free-form language-model extra, and the same intent is kept for
        // every query.
        this.inputSource = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    }

    /** Shows whether the remote is connected to the named screen. */
    public void updateSession(int status, String name) {
        // Any status other than CONNECTED shows the spinner and the connecting text and leaves
        // active false.
        boolean connected = status == MdxSession.CONNECTED;
        active = connected;
        titleText.setText(name);
        loadingSpinner.setVisibility(connected ? View.GONE : View.VISIBLE);
        loadingText.setVisibility(connected ? View.GONE : View.VISIBLE);
        // The connecting text is set even while it is hidden, so it already holds the current
        // screen name if it shows again.
        loadingText.setText(context.getString(R.string.mdx_smart_remote_connecting, name));
    }

    /** Sends a key, by its KeyEvent name, to the TV. */
    public void sendKey(String key) {
        if (session != null) {
            // A key k is sent as {"key": k}; Map.of rejects a null key with NullPointerException.
            session.send("dpadCommand", new JSONObject(Map.of("key", key)));
        }
    }

    /** Listens for a voice query, with a tip of what to say. */
    public void onMicClicked() {
        tapMicView.setVisibility(View.GONE);
        // nextInt over the array length picks a uniform index; an empty voiceTips array makes
        // nextInt(0) throw IllegalArgumentException.
        voiceTipsText.setText(voiceTips[random.nextInt(voiceTips.length)]);
        voiceTipsText.setVisibility(View.VISIBLE);
        inputHandler.start();
    }

    public void onVoiceQuery(String query) {
        // The query is shown even when no session is held, though nothing is sent then.
        voiceQueryText.setText(query);
        if (session != null) {
            session.send("voiceQuery", new JSONObject(Map.of("query", query)));
        }
    }

    public void onCastClicked() {
        // Only logs the interaction; the click does not open the route dialog here.
        interactionLogger.logInteraction(3, LoggingTokens.create(61402), null);
    }

    public void openPrivacyNotice() {
        // The address comes from a string resource; if no activity can view it, startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.mdx_smart_remote_privacy_url))));
    }

    public void collapse() {
        // Finishing the activity closes the whole remote screen.
        activity.finish();
    }

    @Override
    public void onSessionAttached(MdxSession session) {
        this.session = session;
        if (rootView != null) {
            // Before rootView is set, only the session field changes.
            updateSession(session.getStatus(), session.getScreen().getName());
        }
    }

    @Override
    public void onSessionDetached(MdxSession session) {
        // The field is cleared, but the detached session's own status and name still fill the
        // views.
        this.session = null;
        if (rootView != null) {
            updateSession(session.getStatus(), session.getScreen().getName());
        }
    }

    @Override
    public void onSessionDisposed(MdxSession session) {
    }
}
