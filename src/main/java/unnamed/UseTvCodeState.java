package unnamed;

import anddea.youtube.R;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.libraries.youtube.mdx.manualpairing.TvCodeEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The state of the TV code screen, which the fragment, its text watcher and its listeners share:
 * its views, and what pairs with the code and connects to the paired TV.
 */
public final class UseTvCodeState {
    public final HostActivity activity;
    public final InteractionLogger interactionLogger;
    public final ViewStateStore viewState;
    public final ViewStateStore deviceCapabilities;
    public final ViewLoggingHelper elementBinder;
    public final ScreenTracker screenTracker;
    /** Where the pairing request goes. */
    public final LoungeServer requester;
    public final PairedScreenStore pairedScreens;
    public final SessionRegistry sessions;
    public TextInputLayout textInputLayout;
    public GlobalLayoutCallback layoutListener;
    /** The number of digits in a full code. */
    public int fullLength;
    public TvCodeEditText editText;
    public Button connectButton;
    public TextView connectPill;
    public ViewLogger connectPillElement;
    public ViewLogger learnMoreElement;

    public UseTvCodeState(HostActivity activity, InteractionLogger interactionLogger, ViewStateStore viewState,
            LoungeServer requester, PairedScreenStore pairedScreens, SessionRegistry sessions) {
        this.activity = activity;
        this.interactionLogger = interactionLogger;
        this.viewState = viewState;
        this.deviceCapabilities = viewState;
        this.elementBinder = new ViewLoggingHelper(interactionLogger);
        this.screenTracker = new ScreenTracker(interactionLogger, 27854);
        this.requester = requester;
        this.pairedScreens = pairedScreens;
        this.sessions = sessions;
    }

    public static String digitsOnly(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    public String connectLabel() {
        return activity.getString(R.string.mdx_pref_use_tv_code_connect);
    }

    public void setConnectEnabled(boolean enabled) {
        connectPill.setEnabled(enabled);
        connectPill.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /** The TV with the code is paired: it is kept, and connect now goes to it. */
    public void onPaired(MdxScreen screen) {
        pairedScreens.add(screen);
        textInputLayout.n(null);
        if (Build.VERSION.SDK_INT >= 30) {
            editText.setStateDescription(activity.getString(R.string.mdx_use_tv_code_paired, screen.getName()));
        }
        if (viewState.usesConnectPill()) {
            setConnectEnabled(true);
            connectPill.setTag(R.id.device_id_from_button_tag, screen.id);
        } else {
            connectButton.getBackground().setColorFilter(ThemeAttrResolver.resolveColor(activity, R.attr.ytCallToAction), PorterDuff.Mode.MULTIPLY);
            connectButton.setTextColor(ThemeAttrResolver.resolveColor(activity, R.attr.ytStaticWhite));
            connectButton.setEnabled(true);
            connectButton.setTag(R.id.device_id_from_button_tag, screen.id);
        }
    }

    /** No TV shows the code: the field says so in the error colour. */
    public void onPairingFailed() {
        int error = activity.getColor(R.color.mdx_tv_code_error);
        textInputLayout.n(null);
        textInputLayout.j(error);
        textInputLayout.x(ColorStateList.valueOf(error));
        editText.setError(activity.getString(R.string.mdx_use_tv_code_error));
    }

    /** Connects to the paired TV with this id and goes back to the screen before. */
    public void connect(String deviceId) {
        MdxScreen screen = pairedScreens.find(deviceId);
        if (screen != null) {
            interactionLogger.logInteraction(3, LoggingTokens.create(27855), null);
            sessions.connect(screen);
            activity.getSupportFragmentManager().popBackStack();
        }
    }
}
