/*
 * Walks the go-live screens. CreationFragment is added to the launched activity with an argument
 * bundle, and its LiveCreationController is then driven directly. The tests check child fragments
 * by tag, dialogs, toasts, started intents and the live_creation shared preferences. Work goes
 * through app.backgroundExecutor and then the main looper, so drain() is called after each
 * asynchronous step, and twice where one step leads to another. The app's camera is given one
 * frame per camera, and the stream requester is given metadata built as protobuf-lite messages.
 * Preferences outlive a removed fragment within a test, which the recovery tests rely on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.libraries.youtube.livecreation.controller.StreamConfig;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveCreationTest {
    private AppComponent app;
    private HostActivity activity;
    /**
     * Solid blue and red frames let the tests tell which camera feeds the preview, compared by
     * identity.
     */
    private final Bitmap backFrame = frame(Color.BLUE);
    private final Bitmap frontFrame = frame(Color.RED);

    @Before
    public void launch() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    private static Bitmap frame(int color) {
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        frame.eraseColor(color);
        return frame;
    }

    /** Opens the go-live screen on the launched activity with the arguments. */
    private CreationFragment open(Bundle arguments) {
        CreationFragment creation = new CreationFragment();
        creation.setArguments(arguments);
        // commitNow adds the screen synchronously under the tag "creation", which the recovery
        // test uses to remove it again.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, creation, "creation").commitNow();
        drain();
        return creation;
    }

    /** Lets the background work and then the main thread run. */
    private void drain() {
        // Waits for an empty task on the background executor, then idles the main looper so
        // callbacks posted by the background work run. The cast requires the executor to be an
        // ExecutorService.
        try {
            ((ExecutorService) app.backgroundExecutor).submit(() -> { }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }

    private static Fragment child(CreationFragment creation, String tag) {
        return creation.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static Bitmap shown(ImageView view) {
        // Returns null when no drawable is set; otherwise returns the shown bitmap itself, so
        // callers compare frames with assertSame.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Depth-first search of the view tree for a TextView with exactly the given text. It finds
     * snackbar, dialog and inline error texts without knowing their ids.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static MetadataUpdate stream(String videoId, String title, int orientation) {
        GeneratedMessageLite.Builder text = MetadataText.DEFAULT_INSTANCE.createBuilder();
        // Fields are written straight into each builder's instance after copyOnWrite, with
        // bitField0 bits set by hand next to them. The built title and format are then placed in
        // the update. Orientation 2 is what the metadata test expects to give a vertical stream
        // config.
        text.copyOnWrite();
        ((MetadataText) text.instance).text = title;
        ((MetadataText) text.instance).bitField0 |= 1;
        GeneratedMessageLite.Builder format = StreamFormat.DEFAULT_INSTANCE.createBuilder();
        format.copyOnWrite();
        ((StreamFormat) format.instance).orientation = orientation;
        GeneratedMessageLite.Builder builder = MetadataUpdate.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        MetadataUpdate update = (MetadataUpdate) builder.instance;
        update.videoId = videoId;
        update.title = (MetadataText) text.build();
        update.bitField0 |= 0x40;
        update.format = (StreamFormat) format.build();
        return (MetadataUpdate) builder.build();
    }

    private SharedPreferences prefs() {
        // The preferences file where drafts and setup progress are expected to be kept.
        return activity.getSharedPreferences("live_creation", Activity.MODE_PRIVATE);
    }

    @Test
    public void goesLiveWithTheCameraAndACapturedThumbnail() throws Exception {
        app.camera.putFrame(alp.b, backFrame);
        app.camera.putFrame(alp.a, frontFrame);
        GeneratedMessageLite.Builder endpoint = LiveCreationEndpoint.DEFAULT_INSTANCE.createBuilder();
        // The endpoint's title is wrapped as an extension of the command, serialized into the
        // creation_modes_navigation_endpoint argument, and then expected to show as the live
        // screen's title.
        endpoint.copyOnWrite();
        ((LiveCreationEndpoint) endpoint.instance).title = "My stream";
        ((LiveCreationEndpoint) endpoint.instance).bitField0 |= 8;
        GeneratedMessageLite.Builder command = InnertubeCommand.defaultInstance.createBuilder();
        ((GeneratedMessageLite.ExtendableBuilder) command).setExtension(LiveCreationEndpoint.extension, endpoint.build());
        Bundle args = new Bundle();
        args.putByteArray("creation_modes_navigation_endpoint", command.build().toByteArray());
        CreationFragment creation = open(args);
        LiveCreationController controller = creation.controller;

        controller.setVideoId("v1");
        LiveModeFragment live = (LiveModeFragment) child(creation, "live_mde_fragment_tag");
        assertEquals("My stream", ((TextView) live.getView().findViewById(R.id.live_mode_title)).getText().toString());
        ImageView preview = creation.getView().findViewById(R.id.preview_view);
        assertSame(backFrame, shown(preview));
        // Switching cameras puts the front frame in the preview and sets the button's description
        // to "Front camera".
        live.getController().cameraSwitchButton.performClick();
        assertSame(frontFrame, shown(preview));
        assertEquals("Front camera", live.getController().cameraSwitchButton.getContentDescription());

        // Capturing hides the live screen and shows the capture screen. The capture click needs
        // two drains. Afterwards the capture screen is gone, the live screen is back, v1.png is
        // written, and the thumbnail is red because the front camera is current.
        controller.openCaptureThumbnail("v1");
        drain();
        CaptureThumbnailFragment capture = (CaptureThumbnailFragment) child(creation, "CAPTURE_THUMBNAIL_FRAGMENT");
        assertTrue(live.isHidden());
        capture.getView().findViewById(R.id.capture_button).performClick();
        drain();
        drain();
        assertNull(child(creation, "CAPTURE_THUMBNAIL_FRAGMENT"));
        assertFalse(live.isHidden());
        assertTrue(new File(activity.getFilesDir(), "livecreation/v1.png").exists());
        assertEquals(Color.RED, controller.getThumbnail().getPixel(1, 1));

        controller.startRecording();
        assertTrue(controller.streamConfig.recording);
        controller.stopRecording();
        assertFalse(controller.streamConfig.recording);
        assertFalse(controller.getCameraSession().recording);
        controller.openStream("v1");
        // openStream starts LiveStreamingActivity with destinationFragment 4 and needsThumbnail
        // false. The default of true in the read makes that false a real value. It also passes the
        // stream config for v1, and the activity finishes.
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveStreamingActivity.class.getName(), launched.getComponent().getClassName());
        assertEquals(4, launched.getIntExtra("destinationFragment", -1));
        assertFalse(launched.getBooleanExtra("needsThumbnail", true));
        assertEquals("v1", ((StreamConfig) launched.getParcelableExtra("INTENT_STREAM_CONFIG")).videoId);
        // The endpoint bytes are parsed with the generated extension registry, so the creation
        // extension and its title survive the round trip.
        InnertubeCommand sent = (InnertubeCommand) InnertubeCommand.defaultInstance.getParserForType().parseFrom(
                CodedInputStream.newInstance(launched.getByteArrayExtra("creation_modes_navigation_endpoint")),
                ExtensionRegistryLite.getGeneratedRegistry());
        assertEquals("My stream", ((LiveCreationEndpoint) sent.getExtension(LiveCreationEndpoint.extension)).title);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stepsElevenAndTwelveResetTheirProgressOnBackFromSetup() {
        // Progress keys are seeded with 3 and 2. From step 12, onBackFromSetup removes only the
        // schedule progress and shows the live screen. The screen is then removed so that a fresh
        // one at step 11 can be opened, and that one removes the setup progress.
        prefs().edit().putInt(StreamStore.SETUP_PROGRESS_KEY, 3).putInt(StreamStore.SCHEDULE_PROGRESS_KEY, 2).commit();
        Bundle args = new Bundle();
        args.putInt("currentStep", 12);
        CreationFragment creation = open(args);
        creation.controller.onBackFromSetup();
        drain();
        assertTrue(prefs().contains(StreamStore.SETUP_PROGRESS_KEY));
        assertFalse(prefs().contains(StreamStore.SCHEDULE_PROGRESS_KEY));
        assertNotNull(child(creation, "live_mde_fragment_tag"));

        activity.getSupportFragmentManager().beginTransaction().remove(creation).commitNow();
        args.putInt("currentStep", 11);
        open(args).controller.onBackFromSetup();
        assertFalse(prefs().contains(StreamStore.SETUP_PROGRESS_KEY));
    }

    @Test
    public void theDraftIsPersistedAndOfferedForRecoveryAfterACrash() {
        // A null bundle opens the screen with no arguments. After a drain, the setters are
        // expected to have stored the draft as a StreamConfig string under CONFIG_KEY, with the
        // timestamp 42 kept.
        LiveCreationController controller = open(null).controller;
        controller.setStreamDescription("About it");
        controller.setCategory("Gaming");
        controller.setVideoId("v2");
        controller.setTimestamp(42);
        drain();
        StreamConfig stored = StreamConfig.parse(prefs().getString(StreamStore.CONFIG_KEY, ""));
        assertEquals("About it", stored.description);
        assertEquals(42, stored.timestamp, 0);

        // The stored draft and a backend stream for v2 make a reopened screen show the
        // crash-recovery dialog instead of the live screen. Its positive button continues to
        // streaming with the stored category.
        app.streamRequester.apply(stream("v2", "Old", 3));
        activity.getSupportFragmentManager().beginTransaction().remove(activity.getSupportFragmentManager()
                .findFragmentByTag("creation")).commitNow();
        CreationFragment recovering = open(null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.lc_crash_recovery_dialog_title), shadowOf(dialog).getTitle().toString());
        assertNull(child(recovering, "live_mde_fragment_tag"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        drain();
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals("Gaming", ((StreamConfig) launched.getParcelableExtra("INTENT_STREAM_CONFIG")).category);
    }

    @Test
    public void endingTheRecoveredStreamStartsTheLiveModeAfresh() {
        // A stored draft holding only a video id is enough to trigger recovery. With the
        // modern-dialogs flag, the negative button carries the end text. Pressing it clears the
        // stored draft and starts the live screen afresh.
        prefs().edit().putString(StreamStore.CONFIG_KEY, "{\"videoId\":\"v6\"}").commit();
        app.servedFlags.put(LiveConfig.MODERN_DIALOGS, true);
        CreationFragment creation = open(null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.lc_crash_recovery_dialog_end_button_text),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        drain();
        assertFalse(prefs().contains(StreamStore.CONFIG_KEY));
        assertNotNull(child(creation, "live_mde_fragment_tag"));
    }

    @Test
    public void backAsksWhetherToAbandonTheStream() {
        LiveCreationController controller = open(null).controller;
        controller.setVideoId("v7");
        app.streamRequester.apply(stream("v7", "", 3));
        // While validation is pending, back only shows the busy toast and the activity stays.
        // After a drain, back shows the abandon confirmation. Confirming abandons v7 with the
        // requester, drops its stream and finishes the activity.
        controller.validateMetadata(new ValidationRequest("v7", ""));
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.lc_busy), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        drain();

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), activity.getString(R.string.lc_confirm_abandon_streaming)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        drain();
        assertTrue(app.streamRequester.isAbandoned("v7"));
        assertNull(app.streamRequester.stream("v7"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void audioCanBeSwitchedOffBeforeThereIsADraft() {
        // Setting audio needs no video id or stored draft.
        LiveCreationController controller = open(null).controller;
        controller.setAudioEnabled(false);
        assertFalse(controller.isAudioEnabled());
    }

    @Test
    public void theCameraSwitchesBackFromTheFrontCamera() {
        app.camera.putFrame(alp.b, backFrame);
        app.camera.putFrame(alp.a, frontFrame);
        CreationFragment creation = open(null);
        ImageView preview = creation.getView().findViewById(R.id.preview_view);
        // Toggling twice returns the preview to the back frame and the button's description to
        // "Back camera".
        creation.controller.toggleCamera();
        assertSame(frontFrame, shown(preview));
        creation.controller.toggleCamera();
        assertSame(backFrame, shown(preview));
        LiveModeFragment live = (LiveModeFragment) child(creation, "live_mde_fragment_tag");
        assertEquals("Back camera", live.getController().cameraSwitchButton.getContentDescription());
    }

    @Test
    public void metadataFromTheBackendIsAppliedAndTheStreamStarts() {
        CreationFragment creation = open(null);
        LiveCreationController controller = creation.controller;
        // With no stream known, a metadata request shows the generic error. Once stream v3 exists
        // with a video id and timestamp set, the same request needs two drains. After them the
        // session id starts with "v3/", a non-empty thumbnail is attached to the stream, and the
        // started config is vertical with the backend's title.
        controller.onMetadataRequested(new MetadataRequest(), 1);
        drain();
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.lc_error_generic)));

        app.streamRequester.apply(stream("v3", "Backend title", 2));
        controller.setVideoId("v3");
        controller.setTimestamp(1);
        drain();
        controller.onMetadataRequested(new MetadataRequest(), 1);
        drain();
        drain();
        LiveModeController live = ((LiveModeFragment) child(creation, "live_mde_fragment_tag")).getController();
        assertTrue(live.sessionId.startsWith("v3/"));
        assertTrue(app.streamRequester.stream("v3").thumbnail.size() > 0);
        Intent launched = shadowOf(activity).getNextStartedActivity();
        StreamConfig config = launched.getParcelableExtra("INTENT_STREAM_CONFIG");
        assertTrue(config.vertical);
        assertEquals("Backend title", controller.streamConfig.metadata.title);
    }

    @Test
    public void anUntitledUpdateStopsWithAToast() {
        LiveCreationController controller = open(null).controller;
        // An update with an empty title shows the required-field toast and starts no activity.
        controller.onMetadataUpdated(stream("v8", "", 3), new SessionInfo("s", "t"));
        assertEquals(activity.getString(R.string.lc_sharedmde_required_field_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void metadataComingWhileNoLiveScreenShowsGoesIntoTheDraft() {
        // The stored draft makes the screen open in recovery without a live screen. A metadata
        // request still copies the backend's title into the draft and starts streaming for v4
        // after two drains.
        prefs().edit().putString(StreamStore.CONFIG_KEY, "{\"videoId\":\"v4\"}").commit();
        app.streamRequester.apply(stream("v4", "Recovered", 3));
        LiveCreationController controller = open(null).controller;
        controller.onMetadataRequested(new MetadataRequest(), 1);
        drain();
        drain();
        assertEquals("Recovered", controller.streamConfig.metadata.title);
        assertEquals("v4", ((StreamConfig) shadowOf(activity).getNextStartedActivity()
                .getParcelableExtra("INTENT_STREAM_CONFIG")).videoId);
    }

    @Test
    public void missingMetadataIsFilledFromTheBackend() {
        CreationFragment creation = open(null);
        app.streamRequester.apply(stream("v5", "From the web", 3));
        // With an empty title, validation shows the required-field error at once. After a drain,
        // the request's title is filled from the backend and the fill is logged for v5.
        ValidationRequest request = new ValidationRequest("v5", "");
        creation.controller.validateMetadata(request);
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.lc_sharedmde_required_field_error)));
        drain();
        assertEquals("From the web", request.title);
        assertTrue(app.interactionLogger.events.contains("metadata filled v5"));
    }

    @Test
    public void editingTheThumbnailAsksForStorageBelowSdk34AndSelectsAChosenImage() throws Exception {
        CreationFragment creation = open(null);
        LiveCreationController controller = creation.controller;
        // SDK_INT is lowered to 33 only for this call and restored in finally. Below 34 the edit
        // screen waits for a storage permission. The result with grant code 0 (PERMISSION_GRANTED)
        // opens it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
        try {
            controller.openEditThumbnail("live");
            drain();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertNull(child(creation, "EDIT_THUMBNAIL_FRAGMENT"));
        PermissionHost host = (PermissionHost) activity.getFragmentManager().findFragmentByTag(PermissionHost.TAG);
        host.onRequestPermissionsResult(1, new String[] {"android.permission.READ_EXTERNAL_STORAGE"}, new int[] {0});
        drain();
        EditThumbnailFragment edit = (EditThumbnailFragment) child(creation, "EDIT_THUMBNAIL_FRAGMENT");
        assertNotNull(edit);

        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            frame(Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Picking a green image needs two drains. Afterwards the edit screen closes, the thumbnail
        // turns green, and current.png is written. At SDK 35 a second edit opens directly, with no
        // permission step.
        edit.onActivityResult(EditThumbnailFragment.PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        drain();
        drain();
        assertNull(child(creation, "EDIT_THUMBNAIL_FRAGMENT"));
        assertEquals(Color.GREEN, controller.getThumbnail().getPixel(1, 1));
        assertTrue(new File(activity.getFilesDir(), "livecreation/current.png").exists());

        controller.openEditThumbnail("live");
        drain();
        assertNotNull(child(creation, "EDIT_THUMBNAIL_FRAGMENT"));
    }

    @Test
    public void errorsShowAsSnackbars() {
        LiveCreationController controller = open(null).controller;
        // An error snackbar shows its message and logs an interaction event. The vertical-only
        // snackbar shows its fixed string.
        controller.showErrorSnackbar("No connection");
        assertTrue(shows(activity.getWindow().getDecorView(), "No connection"));
        assertTrue(app.interactionLogger.events.contains("interaction VisualElement{id=175302}"));
        controller.showVerticalOnlySnackbar();
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.lc_go_live_together_is_vertical_only)));
    }
}
