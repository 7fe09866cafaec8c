/*
 * Robolectric tests of the Shorts camera screen. open launches the host activity and turns on the
 * given served flags. It can attach a drafts command as a proto argument, then adds the camera
 * fragment and idles the main looper. record starts and stops the fragment's recorder to add one
 * segment of a given length. The tests drive the delete-last-segment dialog, the drafts button,
 * the next button and the sticker panel. They check view visibility, enabled state, labels,
 * interaction-logger entries beginning with a given text, and the segment count on the event bus
 * session.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShortsCameraTest {
    HostActivity activity;
    AppComponent app;
    ShortsCameraFragment camera;

    /** Launches the app with the flags given on and opens the camera screen, with the drafts command given. */
    ShortsCameraFragment open(InnertubeCommand drafts, long... flags) throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = activity.activityComponent.appComponent;
        // The flags are stored before the fragment is added, so they are already set when its view
        // is built. The second open in the drafts test depends on this to leave the drafts button
        // out.
        for (long flag : flags) {
            app.servedFlags.put(flag, true);
        }
        camera = new ShortsCameraFragment();
        // With no command, the fragment gets no arguments at all rather than an empty bundle.
        if (drafts != null) {
            Bundle arguments = new Bundle();
            arguments.putParcelable(ProtoArguments.KEY, new ProtoParsers$InternalDontUse(null, drafts));
            camera.setArguments(arguments);
        }
        // commitNow attaches the fragment synchronously, and the idle that follows runs the work
        // it posted, so its views show their initial state by the time open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, camera, "camera").commitNow();
        idle();
        return camera;
    }

    static void idle() {
        // Robolectric's main looper runs posted tasks only when told to, so every UI change that a
        // recorder or click posts needs this call before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void record(int seconds) {
        // Stopping with a duration adds a segment of that length, so record(2) followed by
        // record(3) leaves two segments.
        camera.recorder.startRecording();
        camera.recorder.stopRecording(Duration.ofSeconds(seconds));
        idle();
    }

    <T extends View> T view(int id) {
        return camera.getView().findViewById(id);
    }

    boolean logged(String event) {
        // A prefix match lets a check ignore anything the logger appends after the element id.
        return app.interactionLogger.events.stream().anyMatch(e -> e.startsWith(event));
    }

    @Test
    public void deleteLastSegmentAsksThenDeletesOrCancels() throws Exception {
        open(null);
        record(2);
        record(3);
        View delete = view(R.id.shorts_camera_delete_last_segment_button_delegate);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertTrue(delete.isEnabled());

        delete.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // The client data logged under token 243561 carries the segment count, 2 here, at the
        // nested field C.A.c.
        PageElementType data = (PageElementType) app.interactionLogger.clientData.get(LoggingTokens.create(243561));
        assertEquals(2, data.C.A.c);

        // Cancelling is logged as an interaction on element 243562 and keeps both segments.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(logged("interaction VisualElement{id=243562}"));
        assertEquals(2, activity.activityComponent.eventBus().getSession().getSegmentCount());

        delete.performClick();
        // Confirming is logged on element 243563 and removes one segment. The button stays enabled
        // because one segment is left.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(logged("interaction VisualElement{id=243563}"));
        assertEquals(1, activity.activityComponent.eventBus().getSession().getSegmentCount());
        assertTrue(delete.isEnabled());

        delete.performClick();
        // Deleting the last remaining segment hides the button and disables it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.GONE, delete.getVisibility());
        assertFalse(delete.isEnabled());
    }

    /**
     * Builds the nesting the drafts button runs: an InnertubeCommand carries a ShowDialogCommand
     * extension, which holds a DialogHolder, which holds a MessageDialogRenderer with the given
     * message.
     */
    private static InnertubeCommand dialogCommand(String message) {
        MessageDialogRenderer.Builder dialog = MessageDialogRenderer.DEFAULT_INSTANCE.createBuilder();
        dialog.setMessageText(FormattedStrings.fromStrings(message));
        GeneratedMessageLite.Builder holder = DialogHolder.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite makes the builder own a mutable copy of its message before fields are
        // written directly on instance, so the shared default instance is left unchanged.
        holder.copyOnWrite();
        ((DialogHolder) holder.instance).renderer = dialog.build();
        ((DialogHolder) holder.instance).presenceBits = 1;
        GeneratedMessageLite.Builder show = ShowDialogCommand.DEFAULT_INSTANCE.createBuilder();
        show.copyOnWrite();
        ((ShowDialogCommand) show.instance).dialog = (DialogHolder) holder.build();
        ((ShowDialogCommand) show.instance).presenceBits = 1;
        GeneratedMessageLite.ExtendableBuilder command = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        command.setExtension(ShowDialogCommand.extension, show.build());
        return (InnertubeCommand) command.build();
    }

    @Test
    public void draftsButtonShowsWithDraftsAndOpensThem() throws Exception {
        activity = (HostActivity) StartTest.launch();
        ((MainApplication) activity.getApplication()).appComponent.shortsDrafts.add(new CreationSession(new java.util.ArrayList<>(), false));
        open(dialogCommand("Your drafts"), 45418002L);
        View drafts = view(R.id.shorts_camera_drafts_button_delegate);
        assertEquals(View.VISIBLE, drafts.getVisibility());
        assertTrue(logged("shown VisualElement{id=143522}"));
        ImageView image = view(R.id.shorts_camera_drafts_button);
        // The icon layer of the button's LayerDrawable must come from the resource that the
        // drawable loader maps VectorIcon.ia to.
        assertEquals(app.drawableLoader().getResourceId(VectorIcon.ia), shadowOf(
                ((LayerDrawable) image.getDrawable()).findDrawableByLayerId(R.id.drafts_button_icon)).getCreatedFromResId());

        drafts.performClick();
        assertTrue(logged("interaction VisualElement{id=143522}"));
        // Clicking runs the command built by dialogCommand, so the dialog's message is its text.
        assertEquals("Your drafts", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void draftsButtonHidesWithoutDraftsAndIsLeftOutWithTheNewCreationUi() throws Exception {
        open(null);
        assertEquals(View.GONE, view(R.id.shorts_camera_drafts_button_delegate).getVisibility());
        assertTrue(logged("hidden VisualElement{id=143522}"));

        // With flag 45418001L on, the delegate view does not exist at all, so the lookup returns
        // null instead of a hidden view.
        open(null, 45418001L);
        assertNull(view(R.id.shorts_camera_drafts_button_delegate));
    }

    @Test
    public void nextButtonFollowsTheRecordingAndGoesOnToTheEditor() throws Exception {
        open(null);
        Button next = view(R.id.shorts_camera_next_button);
        assertEquals(View.GONE, next.getVisibility());
        camera.recorder.startRecording();
        idle();
        // The button stays hidden while a recording is still running and only appears once one has
        // stopped.
        assertEquals(View.GONE, next.getVisibility());
        camera.recorder.stopRecording(Duration.ofSeconds(3));
        idle();
        assertEquals(View.VISIBLE, next.getVisibility());
        assertTrue(next.isEnabled());
        // Without the 45418001L flag the label is an arrow; the next test expects "Next" with the
        // flag on.
        assertEquals("→", next.getText().toString());
        record(2);

        next.performClick();
        idle();
        EditorComponent editor = activity.activityComponent.editor;
        ViewModelSource project = (ViewModelSource) editor.projectProvider.getProject().getState();
        assertEquals(2, project.segments.size());
        // The second segment starts at 3 seconds because it follows the first, 3-second recording.
        assertEquals(Duration.ofSeconds(3), ((TimelineSegment) project.segments.get(1)).start);
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.timeline_popup_container)).getChildCount());
    }

    @Test
    public void nextButtonGetsItsLabelWithTheNewCreationUiAndIsDisabledWithNothingLeft() throws Exception {
        open(null, 45418001L);
        record(2);
        Button next = view(R.id.shorts_camera_next_button);
        assertEquals("Next", next.getText().toString());

        // Removing the only segment leaves nothing to edit, so the button is disabled and hidden
        // again.
        camera.recorder.deleteLastSegment();
        idle();
        assertFalse(next.isEnabled());
        assertEquals(View.GONE, next.getVisibility());
    }

    @Test
    public void stickerPanelOpensAndWarnsOnceSomethingIsRecorded() throws Exception {
        open(null);
        View panel = view(R.id.shorts_sticker_panel);
        TextView warning = view(R.id.shorts_camera_sticker_warning_text);
        view(R.id.shorts_camera_sticker_button).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, warning.getVisibility());

        record(2);
        // Once a segment exists, the open panel shows its warning and is dimmed to half alpha.
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(0.5f, panel.getAlpha(), 0f);
    }
}
