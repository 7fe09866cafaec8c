package unnamed;

import anddea.youtube.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.apps.tiktok.account.AccountId;

/**
 * The state of the live mode screen: its title, the toggles and orientation it takes from the
 * go-live flow, whether it is loading or stopped, the camera's description and the metadata
 * session; its camera switch switches the camera.
 */
public final class LiveModeController implements LiveModeControls {
    LiveCreationController host;
    String title;
    private TextView titleView;
    private View loadingView;
    private boolean videoEnabled = true;
    private int orientation = 1;
    boolean stopped;
    public CameraSwitchButton cameraSwitchButton;
    public String cameraDescription;
    public String sessionId;
    public String sessionToken;

    /** A live mode screen with the title (null for none) for the account. */
    public static LiveModeFragment newFragment(AccountId accountId, String title, boolean openSetup) {
        LiveModeFragment fragment = new LiveModeFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    void bind(View view) {
        titleView = view.findViewById(R.id.live_mode_title);
        loadingView = view.findViewById(R.id.live_mode_loading);
        cameraSwitchButton = view.findViewById(R.id.live_mode_camera_switch);
        cameraSwitchButton.setOnClickListener(v -> host.toggleCamera());
        refresh();
    }

    /** Takes the toggles and orientation from the go-live flow again, and shows the title. */
    public void refresh() {
        stopped = false;
        videoEnabled = host.isVideoEnabled();
        orientation = host.getOrientation();
        titleView.setText(title);
    }

    public void onResumed() {
        refresh();
    }

    public void notifyChanged() {
        refresh();
    }

    public void showCurrentStep() {
        refresh();
    }

    public void onUpdated() {
        refresh();
    }

    /** Drops the title and takes the rest afresh. */
    public void reset() {
        title = null;
        refresh();
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public int getOrientation() {
        return orientation;
    }

    public void stop() {
        stopped = true;
    }

    /** Whether the metadata has a title. */
    public boolean validate(ValidationRequest request, boolean showErrors) {
        return !TextUtils.isEmpty(request.title);
    }

    /** Shows the update's title; whether the update is then handled (only when immediate). */
    public boolean applyUpdate(MetadataUpdate update, boolean immediate) {
        if (update.title != null) {
            title = update.title.text;
            refresh();
        }
        return immediate;
    }

    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
