/*
 * Robolectric tests for two TV-remote features. The first is a bottom-sheet numbers challenge
 * started through the activity's TV sign-in flow. The second is MdxSmartRemoteActivity sending
 * commands to a connected screen. Challenge tests start the flow with a request code and the
 * number the user must pick, then check the sign-in state the mdx controller records. Remote tests
 * connect a screen in the session registry, launch the activity from the intent the host activity
 * started, and press its controls. They then read back the messages the lounge server holds for
 * that screen id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.libraries.youtube.mdx.smartremote.MdxSmartRemoteActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TvRemoteTest {
    private HostActivity activity;
    private AppComponent app;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    /**
     * Starts the sign-in flow, then flushes fragment transactions and the looper so the dialog
     * fragment tagged numbersChallenge is attached and showing before it is looked up.
     */
    private NumbersChallengeFragment challenge(int requestCode, int expected) {
        activity.activityComponent.tvSignInFlow().start(new SignInRequest(requestCode, 1, 1), expected);
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return (NumbersChallengeFragment) activity.getSupportFragmentManager().findFragmentByTag("numbersChallenge");
    }

    /**
     * The three answer buttons in a fixed id order; the tests do not depend on which one holds the
     * expected number.
     */
    private static List<Button> numbers(Dialog sheet) {
        List<Button> buttons = new ArrayList<>();
        for (int id : new int[] {R.id.expected_numbers_button, R.id.expected_numbers_button_two, R.id.expected_numbers_button_three}) {
            buttons.add(sheet.findViewById(id));
        }
        return buttons;
    }

    /**
     * With expected true, returns the first button showing the number; with expected false, the
     * first button showing any other text. Throws AssertionError when no button matches.
     */
    private static Button withNumber(Dialog sheet, boolean expected, int number) {
        for (Button button : numbers(sheet)) {
            if (button.getText().toString().equals(String.valueOf(number)) == expected) {
                return button;
            }
        }
        throw new AssertionError("no such button");
    }

    @Test
    public void theNumbersChallengeSignsTheTvInWithTheRightNumber() {
        NumbersChallengeFragment fragment = challenge(7, 42);
        BottomSheetDialog sheet = (BottomSheetDialog) fragment.getDialog();
        assertTrue(sheet.isShowing());
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
        assertEquals(3, sheet.getBehavior().getState());
        // The mdx controller already holds state 20 under key 1 once the sheet is shown, before
        // any answer.
        assertEquals(20, app.mdxController.getSignInState(1));
        List<String> shown = new ArrayList<>();
        for (Button button : numbers(sheet)) {
            shown.add(button.getText().toString());
        }
        // The three shown numbers are distinct, and one of them is the expected 42.
        assertEquals(3, shown.stream().distinct().count());
        assertTrue(shown.contains("42"));

        // Picking 42 closes the sheet and records 21 for request code 7.
        withNumber(sheet, true, 42).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
        assertEquals(21, app.mdxController.getSignInState(7));
    }

    @Test
    public void aWrongNumberOrClosingTheSheetReportsTheFailure() {
        Dialog sheet = challenge(8, 42).getDialog();
        // Picking a number other than 42 records 22 for request 8 and shows the error toast.
        // Dismissing a fresh challenge without answering records 23 for request 9.
        withNumber(sheet, false, 42).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(22, app.mdxController.getSignInState(8));
        assertEquals(activity.getString(R.string.mdx_tv_signin_expected_numbers_error_desc), ShadowToast.getTextOfLatestToast());

        challenge(9, 42).dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(23, app.mdxController.getSignInState(9));
    }

    /**
     * Under Robolectric, startActivity only records the intent, so it is taken back out and used
     * to build and set up the remote activity. The controller is kept in a field so tests can
     * drive later lifecycle steps such as pause and stop.
     */
    private MdxSmartRemoteActivity remote() {
        activity.startActivity(new Intent(activity, MdxSmartRemoteActivity.class)
                .putExtra(MdxSmartRemoteActivity.EXTRA_LAUNCH_SOURCE, "watch")
                .putExtra(MdxSmartRemoteActivity.EXTRA_LAUNCH_MODE, 2));
        Intent started = shadowOf(activity).getNextStartedActivity();
        ActivityController<MdxSmartRemoteActivity> controller = Robolectric.buildActivity(MdxSmartRemoteActivity.class, started).setup();
        remoteController = controller;
        return controller.get();
    }

    private ActivityController<MdxSmartRemoteActivity> remoteController;

    /**
     * Flattens the messages held for a screen into "method data" strings, with the data printed as
     * JSON.
     */
    private List<String> sent(String screenId) {
        List<String> sent = new ArrayList<>();
        for (MdxMessage message : app.loungeServer.messagesFor(screenId)) {
            sent.add(message.method + " " + message.data);
        }
        return sent;
    }

    /**
     * Dispatches a down and then an up at the same point and uptime.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theSmartRemoteSendsItsButtonsToTheConnectedTv() {
        // Connecting first gives the remote a screen. Its name becomes the title and the loading
        // spinner is hidden.
        app.sessionRegistry.connect(new MdxScreen("tv1", "Living room"));
        MdxSmartRemoteActivity remote = remote();
        assertEquals("watch", remote.launchInfo.source);
        assertEquals("Living room", ((TextView) remote.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, remote.findViewById(R.id.loading_spinner).getVisibility());

        View dpad = remote.findViewById(R.id.dpad);
        // Laying the pad out at 300 by 300 gives the taps real coordinates. (150, 10), near the
        // top edge, sends DPAD_UP and the centre (150, 150) sends DPAD_CENTER. Back then sends
        // KEYCODE_BACK, and the three messages arrive in that order.
        dpad.layout(0, 0, 300, 300);
        tap(dpad, 150, 10);
        tap(dpad, 150, 150);
        remote.findViewById(R.id.back).performClick();
        assertEquals(List.of("dpadCommand {\"key\":\"KEYCODE_DPAD_UP\"}", "dpadCommand {\"key\":\"KEYCODE_DPAD_CENTER\"}",
                "dpadCommand {\"key\":\"KEYCODE_BACK\"}"), sent("tv1"));

        // The mic shows voice tips. The recognized text, triggered through the shadow recognizer,
        // is shown in the query view and sent as a voiceQuery.
        remote.findViewById(R.id.mic).performClick();
        assertEquals(View.VISIBLE, remote.findViewById(R.id.voice_tips).getVisibility());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("cat videos")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertEquals("cat videos", ((TextView) remote.findViewById(R.id.voice_query)).getText().toString());
        assertTrue(sent("tv1").contains("voiceQuery {\"query\":\"cat videos\"}"));

        // The cast icon logs an interaction and shows a dialog.
        remote.findViewById(R.id.cast_icon).performClick();
        assertTrue(app.interactionLogger.events.contains("interaction " + LoggingTokens.create(61402)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        remote.findViewById(R.id.privacy).performClick();
        assertEquals(activity.getString(R.string.mdx_smart_remote_privacy_url), shadowOf(remote).getNextStartedActivity().getDataString());

        // Collapse finishes the remote activity.
        remote.findViewById(R.id.collapse).performClick();
        assertTrue(remote.isFinishing());
    }

    @Test
    public void leavingTheRemoteDisconnectsOnlyAnActiveSession() {
        // With no session, pausing and stopping the remote sends nothing to tv1.
        remote();
        remoteController.pause().stop();
        assertTrue(app.loungeServer.messagesFor("tv1").isEmpty());

        // With an active session, stopping the remote clears the session and sends one disconnect
        // message with reason 3.
        app.sessionRegistry.connect(new MdxScreen("tv1", "Living room"));
        remote();
        remoteController.pause().stop();
        assertNull(app.sessionRegistry.getSession());
        assertEquals(List.of("disconnect {\"reason\":3}"), sent("tv1"));
    }
}
