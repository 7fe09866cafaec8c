package unnamed;

import anddea.youtube.R;

import android.view.View;
import android.widget.SeekBar;

import com.google.android.libraries.youtube.livecreation.screencast.ScreencastHostService;

/**
 * Drives one screencast through its overlay controls, its self view and its host service. Its
 * state runs from preview (1) through ready (2), where it can go live, to live (3); 4 is handed to
 * the live stream to launch, and 0 is stopped. It wires the controls' buttons to itself.
 */
public final class ScreencastController {
    public static final int STOPPED = 0;
    public static final int PREVIEW = 1;
    public static final int READY = 2;
    public static final int LIVE = 3;
    public static final int LAUNCHING = 4;

    public final ScreencastHostService host;
    public final ScreencastControls controls;
    public final SelfViewWindow selfView;
    public ScreencastSettings currentSettings = new ScreencastSettings();
    public int state = PREVIEW;

    public ScreencastController(ScreencastHostService host, ScreencastControls controls, SelfViewWindow selfView) {
        this.host = host;
        this.controls = controls;
        this.selfView = selfView;
        controls.activeControl = this;
        controls.launchingControl = this;
        controls.sliderControl = this;
        controls.goLiveButtonContainer.setOnClickListener(new ScreencastClickListener(controls, 0));
        controls.settingsButton.setOnClickListener(new ScreencastClickListener(controls, 2));
        controls.backButton.setOnClickListener(view -> controls.setSettingsVisible(false));
        controls.closeButton.setOnClickListener(view -> host.stopScreencast());
        controls.micButton.setOnClickListener(view -> toggle(() -> currentSettings.micEnabled = !currentSettings.micEnabled));
        controls.camButton.setOnClickListener(view -> toggle(() -> currentSettings.cameraEnabled = !currentSettings.cameraEnabled));
        controls.chatButton.setOnClickListener(view -> toggle(() -> currentSettings.chatEnabled = !currentSettings.chatEnabled));
        controls.pauseResumeButton.setOnClickListener(view -> toggle(() -> currentSettings.paused = !currentSettings.paused));
        controls.selfViewSizeSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                controls.updateInteractionTime();
                controls.setSliderProgress(progress / (float) seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        refresh();
    }

    private void toggle(Runnable change) {
        controls.updateInteractionTime();
        change.run();
        refresh();
    }

    /**
     * Moves a running controller that is not handed to the stream one step on, no further than
     * live; false when it is stopped or launching.
     */
    public static boolean tryAdvance(ScreencastController controller) {
        if (!OverlayWindows.isRunning(controller.state) || controller.state == LAUNCHING) {
            return false;
        }
        if (controller.state < LIVE) {
            controller.state++;
        }
        controller.controls.goLiveButtonContainer.setVisibility(controller.state == READY ? View.VISIBLE : View.GONE);
        return true;
    }

    /** The screencast is live: the controls come back and say so. */
    public void activate() {
        state = LIVE;
        controls.show();
        controls.statusText.setText(R.string.screencast_status_live);
        controls.setStatusVisible(true);
        controls.pauseResumeButton.setVisibility(View.VISIBLE);
    }

    public void applySettings(ScreencastSettings settings) {
        currentSettings = settings;
    }

    /** Shows the current settings on the controls' buttons. */
    public void refresh() {
        controls.setMicState(currentSettings.micEnabled);
        controls.setCameraState(currentSettings.cameraEnabled);
        controls.setChatState(currentSettings.chatEnabled);
        controls.setPauseState(currentSettings.paused);
    }
}
