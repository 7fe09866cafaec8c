/*
 * Drives a HostActivity through stop and restart cycles to check how a failed background play
 * becomes a single message. The player loads a response and the failure arrives with a
 * BackgroundPlaybackInfo. The activity's PlaybackFailureHandler then records a pending action, may
 * post a notification, and on a later stop shows a dialog, an upsell fragment or a snackbar. setUp
 * puts a 60-second return window and the playability prompt into the app's shared player config,
 * and some tests change those fields between steps. Each test leaves the activity before any
 * failure, then uses comeBackAndLeave to reach the stop on which a stored message shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The message of a failed background play: picked, posted as a notification, shown on a stop. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundFailureTest {
    /**
     * URL of the only thumbnail in every response; the image loader's drawable for it gives the
     * colour that the notification's large icon is checked against.
     */
    private static final String THUMBNAIL = "https://example.com/v1.jpg";
    private ActivityController<HostActivity> controller;
    private AppComponent app;
    private InteractionTracker player;
    private PlaybackFailureHandler handler;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity, built from the launch intent of StartTest.launch(), through
        // create, start and resume, so every test begins in the foreground.
        controller = Robolectric.buildActivity(HostActivity.class, StartTest.launch().getIntent()).setup();
        app = controller.get().activityComponent.appComponent;
        // A 60-second window lets a message stored while stopped still show at the next stop; the
        // window test drops it to 0 and restores it.
        app.playerConfig.backgroundReturnWindowMillis = 60_000;
        // With the prompt on, a playability status in the response can itself become the message;
        // the ordering test turns it off to see a status block the dialog instead.
        app.playerConfig.playabilityPromptEnabled = true;
        player = app.playerPosition;
        // fail() returns this handler's actionController.pendingAction, so every ordering
        // assertion reads this one object.
        handler = controller.get().activityComponent.playbackFailureHandler();
        notifications = controller.get().getSystemService(NotificationManager.class);
    }

    @Test
    public void aFailedBackgroundPlayIsNotifiedAndItsDialogShownOnTheNextStop() {
        // A response with neither status nor overlay leaves the dialog info as the only source of
        // a message.
        player.loadResponse(response(null, null));
        leave();
        // The failure arrives while the activity is stopped, so the message goes to a notification
        // and the dialog is kept for a later stop.
        player.failBackgroundPlayback(dialogInfo("Background play is off"));

        // The dialog's notification is read by id 1005; the ordering test checks the same id to
        // see it appear and be taken down.
        Notification notification = shadowOf(notifications).getNotification(1005);
        assertEquals("Background play is off", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("Background play is off", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The title is the video title "Video" that response() gives every model.
        assertEquals("Video", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Tapping the notification relaunches HostActivity with the
        // background_failed_dismissible_dialog extra set to true, through an immutable
        // PendingIntent.
        Intent launch = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(launch.getBooleanExtra("background_failed_dismissible_dialog", false));
        assertEquals(HostActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        // Here the loader returns a ColorDrawable for the thumbnail URL, so the icon's first pixel
        // matches its colour only if the icon was drawn from the response's thumbnail.
        int thumbnail = ((ColorDrawable) app.imageLoader.load(THUMBNAIL)).getColor();
        assertEquals(thumbnail, ((BitmapDrawable) notification.getLargeIcon().loadDrawable(controller.get())).getBitmap().getPixel(0, 0));

        // Returning and stopping again inside the 60-second window is the stop on which the stored
        // message shows as a dialog, and the return is logged as an experiment event.
        comeBackAndLeave();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Background play is off", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(app.interactionLogger.events.contains(
                "experiment GENERIC_CLIENT_EXPERIMENT_EVENT_TYPE_RETURNED_TO_VIDEO_AFTER_FAILED_ATTEMPT_TO_BACKGROUND"));
    }

    @Test
    public void messagesArePickedUpsellFirstThenPlayabilityThenDialogThenNotificationRenderer() {
        // Each fail below runs while stopped and loads a fresh response, so each returned pending
        // action reflects only that call's inputs.
        leave();
        ChatUpsellRenderer overlayUpsell = upsell(2);
        // An overlay upsell of style 2 outranks both the reason-2 status and everything()'s dialog
        // and upsell: the result is 4, and the handler keeps that same renderer instance.
        assertEquals(4, fail(response(status(2), overlay(overlayUpsell, null)), everything()));
        assertSame(overlayUpsell, handler.actionController.upsellRenderer);
        assertNull("only a dialog is posted", shadowOf(notifications).getNotification(1005));
        // An overlay upsell of another style is none, and the playability info's upsell is not tried.
        assertEquals(6, fail(response(status(2), overlay(upsell(1), null)), everything()));
        // An overlay with empty content falls through to the info's upsell, which gives 4 even
        // with style 1, so the style is checked only on an overlay upsell.
        assertEquals(4, fail(response(status(2), overlay(null, null)), everything()));
        // With the prompt on, status reasons outrank the dialog info: reason 2 gives 6 and reason
        // 5 gives 7.
        assertEquals(6, fail(response(status(2), null), dialogInfo("off")));
        assertEquals(7, fail(response(status(5), null), dialogInfo("off")));
        // A status of another reason gives no message, and the dialog is not tried either.
        assertEquals(5, fail(response(status(3), overlay(null, notice("Stopped"))), dialogInfo("off")));
        // Without a status, the dialog info beats the response's notification renderer (3 against
        // 5) and posts the notification checked next.
        assertEquals(3, fail(response(null, overlay(null, notice("Stopped"))), dialogInfo("off")));
        assertNotNull(shadowOf(notifications).getNotification(1005));
        // An empty info leaves the response's notification renderer, which gives 5.
        assertEquals(5, fail(response(null, overlay(null, notice("Stopped"))), new BackgroundPlaybackInfo()));
        // An upsell info gives 4, and picking it removes the notification that the dialog posted
        // two calls earlier.
        assertEquals(4, fail(response(null, null), upsellInfo(upsell(2))));
        assertNull("a message of another kind takes the dialog's notification down", shadowOf(notifications).getNotification(1005));

        // With the prompt off, the reason-2 status yields no message yet still keeps the dialog
        // from being tried: the result is 5 with a notice and 0 without one.
        app.playerConfig.playabilityPromptEnabled = false;
        assertEquals(5, fail(response(status(2), overlay(null, notice("Stopped"))), dialogInfo("off")));
        assertEquals(0, fail(response(status(2), null), dialogInfo("off")));
    }

    @Test
    public void onStopAMessageShowsOnlyInsideItsWindowAndADialogOnlyOnce() {
        leave();
        fail(response(null, null), dialogInfo("Background play is off"));
        // A zero window hides the stored message at the next stop without dropping it, since it
        // shows two stops later once the window is back at 60 seconds.
        app.playerConfig.backgroundReturnWindowMillis = 0;
        comeBackAndLeave();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        app.playerConfig.backgroundReturnWindowMillis = 60_000;
        // Picture-in-picture also suppresses the message and, as the following stop shows, leaves
        // it stored.
        player.setPictureInPicture(true);
        comeBackAndLeave();
        assertNull("nothing shows while the player is in picture-in-picture", ShadowAlertDialog.getLatestAlertDialog());
        player.setPictureInPicture(false);
        comeBackAndLeave();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // Clearing the shadow's record makes the next null check see only dialogs shown from here
        // on.
        ShadowAlertDialog.reset();
        comeBackAndLeave();
        assertNull("shown once", ShadowAlertDialog.getLatestAlertDialog());
        // A fresh failure stores a new message, and it shows on the following stop even though the
        // previous one was used up.
        player.failBackgroundPlayback(dialogInfo("Still off"));
        comeBackAndLeave();
        assertEquals("Still off", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void onStopAnUpsellShowsWhileItsMessageIdsAreNew() {
        leave();
        // The upsell carries message id "m1", so the next stop adds the fragment tagged "upsell".
        fail(response(null, null), upsellInfo(upsell(2, "m1")));
        comeBackAndLeave();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("upsell"));
        // The fragment is removed at once so that later lookups only find fragments added by later
        // stops.
        controller.get().getSupportFragmentManager().beginTransaction().remove(controller.get().getSupportFragmentManager().findFragmentByTag("upsell")).commitNow();

        // The same id "m1" shows nothing a second time, while an upsell with no ids shows again.
        player.failBackgroundPlayback(upsellInfo(upsell(2, "m1")));
        comeBackAndLeave();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("upsell"));
        player.failBackgroundPlayback(upsellInfo(upsell(2)));
        comeBackAndLeave();
        assertNotNull("an upsell without ids shows every time", controller.get().getSupportFragmentManager().findFragmentByTag("upsell"));
    }

    @Test
    public void onStopTheNotificationRendererShowsASnackbarWhenTheConfigSaysSo() {
        leave();
        BackgroundNotificationRenderer notice = notice("Playback stopped");
        fail(response(null, overlay(null, notice)), new BackgroundPlaybackInfo());
        comeBackAndLeave();
        // While showServiceDestroyedMessage is off, the stop shows nothing for the notice and logs
        // no visual element for it.
        assertFalse(app.interactionLogger.events.contains("shown VisualElement{trackingParams=notice}"));

        // With the flag on, the same stored notice shows as a snackbar on the next stop and is
        // logged under its trackingParams "notice".
        app.playerConfig.showServiceDestroyedMessage = true;
        comeBackAndLeave();
        assertTrue(app.interactionLogger.events.contains("shown VisualElement{trackingParams=notice}"));
        assertTrue(hasSnackbar("Playback stopped"));
    }

    @Test
    public void onStopThePlayabilityDialogAndPromptShowOnceForTheSameIds() {
        leave();
        PlayabilityStatus dialogStatus = status(2);
        // A reason-2 status with id "p1" and no info becomes a dialog carrying the status message
        // on the next stop.
        dialogStatus.messageIds = List.of("p1");
        fail(response(dialogStatus, null), null);
        comeBackAndLeave();
        assertEquals("Not playable", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());

        // A reason-5 status with id "p2" shows as a snackbar prompt instead; two stops still give
        // one snackbar and no dialog, so its ids show once.
        PlayabilityStatus promptStatus = status(5);
        promptStatus.messageIds = List.of("p2");
        fail(response(promptStatus, null), null);
        ShadowAlertDialog.reset();
        comeBackAndLeave();
        comeBackAndLeave();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, snackbars("Not playable"));
    }

    @Test
    public void aFailureIsHandledOnceHoweverOftenTheAppWasLeft() {
        leave();
        // Leaving three times must not register the failure three times: after earlier logs are
        // cleared, one failure writes one line under the "Logger" tag.
        comeBackAndLeave();
        comeBackAndLeave();
        ShadowLog.reset();
        fail(response(null, null), upsellInfo(upsell(2)));
        assertEquals(1, ShadowLog.getLogsForTag("Logger").size());

        // After the activity is destroyed a failure is not handled, so the count stays 1.
        controller.destroy();
        fail(response(null, null), upsellInfo(upsell(2)));
        assertEquals("none after the activity is destroyed", 1, ShadowLog.getLogsForTag("Logger").size());
    }

    /** The failure of the response as the player loaded it; the action it left pending. */
    private int fail(PlayerResponseModel response, BackgroundPlaybackInfo info) {
        // Idling the main looper after the load lets any work the load posted run before the
        // failure is reported.
        player.loadResponse(response);
        ShadowLooper.idleMainLooper();
        player.failBackgroundPlayback(info);
        // A value of 0 means no message was picked, as in the prompt-off case.
        return handler.actionController.pendingAction;
    }

    private void leave() {
        // Pauses, then stops, in lifecycle order; the idle lets work posted on stop, such as
        // showing a stored message, run before the caller asserts.
        controller.pause().stop();
        ShadowLooper.idleMainLooper();
    }

    private void comeBackAndLeave() {
        // Brings the stopped activity back to resumed, then stops it again, since the stop is what
        // makes the handler show a stored message.
        controller.restart().resume();
        leave();
    }

    private boolean hasSnackbar(String text) {
        return snackbars(text) > 0;
    }

    private int snackbars(String text) {
        // Counts only direct children of the decor view that are TextViews with exactly this text;
        // nested views are not searched.
        android.view.ViewGroup content = (android.view.ViewGroup) controller.get().getWindow().getDecorView();
        int count = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextView && text.equals(((TextView) content.getChildAt(i)).getText().toString())) {
                count++;
            }
        }
        return count;
    }

    private static PlayerResponseModel response(PlayabilityStatus status, PlayerResponseData data) {
        GeneratedMessageLite.Builder thumb = Thumbnail.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite gives the builder its own mutable instance, so writing fields directly
        // leaves DEFAULT_INSTANCE untouched.
        thumb.copyOnWrite();
        ((Thumbnail) thumb.instance).url = THUMBNAIL;
        ((Thumbnail) thumb.instance).width = 120;
        GeneratedMessageLite.Builder thumbs = ThumbnailDetails.DEFAULT_INSTANCE.createBuilder();
        thumbs.copyOnWrite();
        ThumbnailDetails details = (ThumbnailDetails) thumbs.instance;
        // The default repeated field is immutable, so it is replaced by a writable copy sized for
        // the single 120-pixel thumbnail.
        details.thumbnails = details.thumbnails.mutableCopyWithCapacity(1);
        details.thumbnails.add(thumb.build());
        return new PlayerResponseModel("v1", "Video", (ThumbnailDetails) thumbs.build(), status, data);
    }

    private static PlayabilityStatus status(int reason) {
        PlayabilityStatus status = new PlayabilityStatus();
        // Sets has-bits value 9 (1 | 8) beside the reason and message; the tests vary only the
        // reason type, and 2, 3 and 5 each lead to a different outcome.
        status.bitField = 1 | 8;
        status.reason = new PlayabilityReason();
        status.reason.type = reason;
        status.message = "Not playable";
        return status;
    }

    private static PlayerResponseData overlay(ChatUpsellRenderer upsell, BackgroundNotificationRenderer notice) {
        PlayerResponseData data = new PlayerResponseData();
        // The overlay and its content always exist, so overlay(null, null) gives an overlay with
        // empty content rather than no overlay.
        data.playerOverlay = new PlayerOverlayRenderer();
        data.playerOverlay.content = new OverlayContent();
        if (upsell != null) {
            // The oneof case is set together with the renderer so that the upsell is the set
            // member of that oneof.
            data.playerOverlay.content.rendererCase = 88122887;
            data.playerOverlay.content.renderer = upsell;
        }
        if (notice != null) {
            // The notice goes into the response's own BackgroundPlaybackInfo under bit 0x10,
            // separate from the info passed to the failure.
            data.backgroundPlayback = new BackgroundPlaybackInfo();
            data.backgroundPlayback.bitField = 0x10;
            data.backgroundPlayback.notificationRenderer = notice;
        }
        return data;
    }

    /**
     * Style 2 makes an overlay upsell count and style 1 does not; with no messageIds the upsell
     * shows on every stop.
     */
    private static ChatUpsellRenderer upsell(int styleType, String... messageIds) {
        GeneratedMessageLite.Builder style = UpsellStyle.DEFAULT_INSTANCE.createBuilder();
        style.copyOnWrite();
        ((UpsellStyle) style.instance).type = styleType;
        GeneratedMessageLite.Builder settings = UpsellSettings.DEFAULT_INSTANCE.createBuilder();
        settings.copyOnWrite();
        ((UpsellSettings) settings.instance).style = (UpsellStyle) style.build();
        ((UpsellSettings) settings.instance).bitField = 1;
        GeneratedMessageLite.Builder builder = ChatUpsellRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ChatUpsellRenderer renderer = (ChatUpsellRenderer) builder.instance;
        renderer.settings = (UpsellSettings) settings.build();
        // Replaces the immutable default id list with a writable one sized to the given ids; empty
        // varargs leave it empty.
        renderer.messageIds = renderer.messageIds.mutableCopyWithCapacity(messageIds.length);
        renderer.messageIds.addAll(List.of(messageIds));
        return (ChatUpsellRenderer) builder.build();
    }

    private static BackgroundNotificationRenderer notice(String text) {
        BackgroundNotificationRenderer notice = new BackgroundNotificationRenderer();
        notice.text = FormattedStrings.fromStrings(text);
        notice.trackingParams = ByteString.copyFromUtf8("notice");
        return notice;
    }

    private static BackgroundPlaybackInfo everything() {
        // Adds the "off" dialog to a style-1 upsell and ORs in bit 1, giving bitField 3 (2 | 1) so
        // both count as present; the ordering test shows overlay upsells and statuses outrank
        // both.
        BackgroundPlaybackInfo info = upsellInfo(upsell(1));
        info.dialogRenderer = dialogInfo("off").dialogRenderer;
        info.bitField |= 1;
        return info;
    }

    private static BackgroundPlaybackInfo upsellInfo(ChatUpsellRenderer upsell) {
        BackgroundPlaybackInfo info = new BackgroundPlaybackInfo();
        info.upsellRenderer = upsell;
        info.bitField = 2;
        return info;
    }

    private static BackgroundPlaybackInfo dialogInfo(String message) {
        BackgroundPlaybackInfo info = new BackgroundPlaybackInfo();
        info.dialogRenderer = new DismissableDialogRenderer();
        info.dialogRenderer.message = message;
        info.bitField = 1;
        return info;
    }
}
