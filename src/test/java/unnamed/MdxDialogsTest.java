/*
 * Robolectric tests for three alert dialog fragments. Each dialog is shown through the host
 * activity's fragment manager, and its title, message and both button labels are compared with
 * string resources. A button is then clicked to check that the dialog closes. For the two dialogs
 * with a listener, each click's boolean goes into the choices list, which JUnit creates fresh for
 * every test method because it builds a new test instance per test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import anddea.youtube.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MdxDialogsTest {
    private HostActivity activity;
    /**
     * Collects every boolean a dialog listener reports, in click order, so a test can compare the
     * whole sequence at its end.
     */
    private final List<Boolean> choices = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Each test starts from a launched host activity, and the cast requires StartTest.launch
        // to return a HostActivity.
        activity = (HostActivity) StartTest.launch();
    }

    private AlertDialog show(BaseFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), "dialog");
        // Runs the show transaction now, so getDialog below already returns the created, showing
        // dialog rather than null.
        activity.getSupportFragmentManager().executePendingTransactions();
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void assertTexts(AlertDialog dialog, int title, int message, int negative, int positive) {
        // The title view is found by its name in the android package through getIdentifier,
        // because this code has no constant for its id.
        TextView titleView = dialog.findViewById(activity.getResources().getIdentifier("alertTitle", "id", "android"));
        assertEquals(activity.getString(title), titleView.getText().toString());
        assertEquals(activity.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(negative), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(activity.getString(positive), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Clicking posts the dismissal to the main looper, so idling it lets the dialog close
        // before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void notCastableShowsEitherVariantAndBothButtonsClose() {
        // Two variants times two buttons gives four dialogs, each from a fresh fragment, since the
        // shown one closes when clicked.
        for (boolean songsOnly : new boolean[] {false, true}) {
            for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
                MdxAudioNotCastableDialog fragment = new MdxAudioNotCastableDialog();
                fragment.songsOnly = songsOnly;
                AlertDialog dialog = show(fragment);
                assertTexts(dialog,
                        songsOnly ? R.string.mdx_audio_cast_not_castable_songs_dialog_title : R.string.mdx_audio_cast_not_castable_dialog_title,
                        songsOnly ? R.string.mdx_audio_cast_not_castable_songs_dialog_message : R.string.mdx_audio_cast_not_castable_dialog_message,
                        R.string.mdx_audio_cast_not_castable_dialog_negative_button,
                        R.string.mdx_audio_cast_not_castable_dialog_positive_button);
                click(dialog, button);
            }
        }
    }

    @Test
    public void partlyCastableTellsItsListenerTheChoice() {
        for (boolean playing : new boolean[] {false, true}) {
            MdxAudioPartlyCastableDialog fragment = new MdxAudioPartlyCastableDialog();
            fragment.playing = playing;
            fragment.listener = choices::add;
            AlertDialog dialog = show(fragment);
            assertTexts(dialog,
                    playing ? R.string.mdx_audio_cast_partly_castable_play_dialog_title : R.string.mdx_audio_cast_partly_castable_dialog_title,
                    playing ? R.string.mdx_audio_cast_partly_castable_play_dialog_message : R.string.mdx_audio_cast_partly_castable_dialog_message,
                    R.string.mdx_audio_cast_partly_castable_dialog_negative_button,
                    R.string.mdx_audio_cast_partly_castable_dialog_positive_button);
            // Clicks negative when not playing and positive when playing, so the expected [false,
            // true] means negative reports false and positive reports true.
            click(dialog, playing ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
        }
        assertEquals(List.of(false, true), choices);
    }

    @Test
    public void loggedOutHistoryTellsItsListenerTheChoice() {
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            MdxLoggedOutHistoryDialog fragment = new MdxLoggedOutHistoryDialog();
            fragment.listener = choices::add;
            AlertDialog dialog = show(fragment);
            assertTexts(dialog, R.string.mdx_logged_out_watch_history_dialog_title,
                    R.string.mdx_logged_out_watch_history_dialog_message, android.R.string.cancel,
                    R.string.mdx_logged_out_watch_history_dialog_confirm_button);
            click(dialog, button);
        }
        // Negative was clicked first, so [false, true] shows that cancel reports false and confirm
        // reports true.
        assertEquals(List.of(false, true), choices);
    }
}
