/*
 * Robolectric tests for the floating screencast overlay that a host service runs. Setup launches
 * the host activity, creates the service with Robolectric's service controller, keeps the
 * service's controls, then idles the looper so the overlay is showing. The click helper idles
 * after each tap, and idle advances the looper clock so timed tasks run. The tests cover the mic
 * and camera toggles and the auto-hide, the settings panel and its self-view size slider, snapping
 * after a drag, going live, and stopping while the stream launches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import anddea.youtube.R;

import com.google.android.libraries.youtube.livecreation.screencast.ScreencastHostService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreencastTest {
    private AppComponent app;
    private ScreencastHostService service;
    private ScreencastControls controls;

    @Before
    public void start() throws Exception {
        HostActivity activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
        // Only create() is driven, with an explicit intent for the service class.
        service = Robolectric.buildService(ScreencastHostService.class, new Intent(activity, ScreencastHostService.class)).create().get();
        controls = service.controls;
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles after the click so that work posted by the tap has run before the assertions.
     */
    private void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void idle(long millis) {
        // Advancing the main looper by millis runs the delayed tasks that fall due in that span;
        // the hide timeout and the status fade depend on this.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void theOverlayShowsItsStatesAndHidesWhenLeftAlone() {
        assertTrue(controls.isShowing());
        ImageView mic = controls.rootView.findViewById(R.id.mic_button);
        // The content description names what a tap will do: with the mic on it reads the "mic off"
        // text, and after the tap it reads the "mic on" text.
        assertEquals(service.getString(R.string.screencast_mic_off_button_description), mic.getContentDescription());
        click(mic);
        assertFalse(controls.micEnabled);
        assertEquals(service.getString(R.string.screencast_mic_on_button_description), mic.getContentDescription());
        click(controls.rootView.findViewById(R.id.cam_button));
        assertFalse(controls.camEnabled);

        // After a tap on the overlay it is still showing at 9 s and gone by 11.5 s, so its hide
        // delay lies between those two times.
        click(controls.rootView);
        idle(9_000);
        assertTrue(controls.isShowing());
        idle(2_500);
        assertFalse(controls.isShowing());
    }

    @Test
    public void settingsShowAndTheSliderSizesTheSelfView() {
        click(controls.rootView.findViewById(R.id.settings_button));
        assertEquals(View.VISIBLE, controls.rootView.findViewById(R.id.settings_container).getVisibility());
        assertEquals(View.GONE, controls.controlsContainer.getVisibility());

        controls.selfViewSizeSlider.setProgress(50);
        SelfViewWindow selfView = service.m.selfView;
        // Progress 50 sizes the preview to the midpoint of the range, using integer division: with
        // min 100 and max 300 the width is 100 + 200 / 2 = 200.
        assertEquals(selfView.minSize + (selfView.maxSize - selfView.minSize) / 2, selfView.previewView.getLayoutParams().width);

        click(controls.backButton);
        assertEquals(View.VISIBLE, controls.controlsContainer.getVisibility());
        assertEquals(View.GONE, controls.rootView.findViewById(R.id.settings_container).getVisibility());
    }

    @Test
    public void draggingMovesTheOverlayToTheHalfItIsLeftIn() {
        int height = service.getResources().getDisplayMetrics().heightPixels;
        long now = SystemClock.uptimeMillis();
        // Pressed near the top-left and released 10 px above the bottom edge; the overlay snaps to
        // the half where it was released, here the bottom.
        controls.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        controls.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, height - 10, 0));
        assertEquals(Gravity.BOTTOM, controls.layoutParams.gravity);
    }

    @Test
    public void goingLiveHandsTheScreencastToTheStreamAndShowsTheStatus() {
        // A tap on the stream header moves the controller to READY and reveals the go-live button.
        click(controls.rootView.findViewById(R.id.stream_header));
        assertEquals(ScreencastController.READY, service.m.state);
        assertEquals(View.VISIBLE, controls.goLiveButtonContainer.getVisibility());

        click(controls.goLiveButtonContainer);
        // Going live starts the backend stream, sets the status text to live at full alpha, and
        // logs an interaction with the given token.
        assertTrue(app.liveStreamBackend.isLive());
        assertTrue(service.k);
        assertEquals(ScreencastController.LIVE, service.m.state);
        assertEquals(service.getString(R.string.screencast_status_live), controls.statusText.getText().toString());
        assertEquals(View.VISIBLE, controls.statusContainer.getVisibility());
        assertEquals(1.0f, controls.statusContainer.getAlpha(), 0.0f);
        assertTrue(app.interactionLogger.events.contains("interaction " + LoggingTokens.create(13765)));

        // Idling 500 ms past STATUS_DURATION_MS lets the fade finish; the container ends
        // INVISIBLE, not GONE.
        idle(StatusFadeListener.STATUS_DURATION_MS + 500);
        assertEquals(View.INVISIBLE, controls.statusContainer.getVisibility());
    }

    @Test
    public void aHeaderTapWhileTheStreamLaunchesStopsTheScreencast() {
        click(controls.rootView.findViewById(R.id.stream_header));
        // performClick without idling keeps the controller in LAUNCHING, before the launch
        // completes.
        controls.goLiveButtonContainer.performClick();
        assertEquals(ScreencastController.LAUNCHING, service.m.state);
        // A second header tap during LAUNCHING stops the screencast, and the overlay is hidden
        // once 500 ms have passed.
        click(controls.rootView.findViewById(R.id.stream_header));
        assertEquals(ScreencastController.STOPPED, service.m.state);
        idle(500);
        assertFalse(controls.isShowing());
        assertFalse(service.k);
    }
}
