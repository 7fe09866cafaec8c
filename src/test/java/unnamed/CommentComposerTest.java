/*
 * Drives the comment composer dialog under Robolectric. Each test builds protobuf-lite messages by
 * hand, packs them into a Bundle as parcelable wrappers and opens a CommentDialogFragment from the
 * launched host activity. It then checks the composer's views, the app's comment model and
 * service, and the interaction log. The app component fetched in setup is shared between a test
 * and the composer, so a test can set the player position or comment settings before showing, then
 * read posted comments, kept text or logged events afterwards. show() idles the main looper after
 * showNow, and tests idle again after actions whose effects are posted, such as sending or
 * dismissing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric supplies the Android framework, so the activity, fragment and views run inside the
 * JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentComposerTest {
    /**
     * Launched fresh before each test; its support fragment manager hosts every composer that
     * show() opens.
     */
    private HostActivity activity;
    /**
     * Reached through the activity's application; holds the comments model, services, logger and
     * player position that the composer reads and writes.
     */
    private AppComponent app;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
        // Loads the "video1" section with null as the button, so each test starts from a loaded
        // section; showWithVideoReply reloads it with a camera button.
        app.commentsModel.load("video1", false, null);
    }

    // The messages that the server sends.

    private static void put(Bundle arguments, String key, MessageLite message) {
        // Wraps the message with a null byte array under the given key; the last test passes bytes
        // and a null message instead to check how a bad argument is handled.
        arguments.putParcelable(key, new ProtoParsers$InternalDontUse(null, message));
    }

    /**
     * Builds the permissions message first and sets it as a field of the settings, since the
     * composer reads the three flags from there.
     */
    private static CommentSettings settings(boolean compact, boolean videoReply, boolean dismiss) {
        GeneratedMessageLite.Builder permissions = CommentPermissions.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite gives the builder its own instance before fields are written directly into
        // it.
        permissions.copyOnWrite();
        ((CommentPermissions) permissions.instance).compactLayout = compact;
        ((CommentPermissions) permissions.instance).videoReplyAllowed = videoReply;
        ((CommentPermissions) permissions.instance).dismissAllowed = dismiss;
        GeneratedMessageLite.Builder settings = CommentSettings.DEFAULT_INSTANCE.createBuilder();
        settings.copyOnWrite();
        ((CommentSettings) settings.instance).permissions = (CommentPermissions) permissions.build();
        return (CommentSettings) settings.build();
    }

    /** A comment composer renderer whose command carries the timestamp button; video reply on when asked. */
    private static CommentDialogRenderer commentRenderer(boolean videoReply) {
        // Nests the label in accessibility data and that in the timestamp button renderer; the
        // timestamp test expects this label as the button's content description.
        GeneratedMessageLite.Builder label = AccessibilityLabel.DEFAULT_INSTANCE.createBuilder();
        label.copyOnWrite();
        ((AccessibilityLabel) label.instance).text = "Add the time of the video";
        GeneratedMessageLite.Builder accessibility = AccessibilityData.DEFAULT_INSTANCE.createBuilder();
        accessibility.copyOnWrite();
        ((AccessibilityData) accessibility.instance).label = (AccessibilityLabel) label.build();
        GeneratedMessageLite.Builder timestamp = TimestampButtonRenderer.DEFAULT_INSTANCE.createBuilder();
        timestamp.copyOnWrite();
        ((TimestampButtonRenderer) timestamp.instance).accessibility = (AccessibilityData) accessibility.build();
        ((TimestampButtonRenderer) timestamp.instance).trackingParams = ByteString.copyFromUtf8("timestamp");
        // The timestamp button reaches the composer only as an extension on the renderer's
        // command, set through an extendable builder over the command's default instance.
        InnertubeCommand command = (InnertubeCommand) new GeneratedMessageLite.ExtendableBuilder(InnertubeCommand.defaultInstance)
                .setExtension(TimestampButtonRenderer.extension, timestamp.build()).build();
        GeneratedMessageLite.Builder renderer = CommentDialogRenderer.DEFAULT_INSTANCE.createBuilder();
        // videoReplyEnabled and flags move together: flags is 0x800 when video reply is asked for
        // and 0 otherwise.
        renderer.copyOnWrite();
        ((CommentDialogRenderer) renderer.instance).command = command;
        ((CommentDialogRenderer) renderer.instance).videoReplyEnabled = videoReply;
        ((CommentDialogRenderer) renderer.instance).flags = videoReply ? 0x800 : 0;
        return (CommentDialogRenderer) renderer.build();
    }

    /**
     * Sets dismissEnabled on a reply-dialog renderer; the dismiss-button test passes it under the
     * "reply_dialog_renderer" key.
     */
    private static ReplyDialogRenderer replyRenderer() {
        GeneratedMessageLite.Builder renderer = ReplyDialogRenderer.DEFAULT_INSTANCE.createBuilder();
        renderer.copyOnWrite();
        ((ReplyDialogRenderer) renderer.instance).dismissEnabled = true;
        ((ReplyDialogRenderer) renderer.instance).flags = 0x40000;
        return (ReplyDialogRenderer) renderer.build();
    }

    /** A button with an icon (has-bit 4) and, when given, a command (has-bit 0x2000). */
    private static ButtonRenderer button(IconKey icon, boolean withCommand) {
        // The icon type is stored as the IconKey enum's ordinal.
        GeneratedMessageLite.Builder buttonIcon = ButtonIcon.DEFAULT_INSTANCE.createBuilder();
        buttonIcon.copyOnWrite();
        ((ButtonIcon) buttonIcon.instance).iconType = icon.ordinal();
        GeneratedMessageLite.Builder button = ButtonRenderer.DEFAULT_INSTANCE.createBuilder();
        button.copyOnWrite();
        ((ButtonRenderer) button.instance).icon = (ButtonIcon) buttonIcon.build();
        ((ButtonRenderer) button.instance).presenceBits = 4;
        // The command field and its presence bit are set together; without a command, only the
        // icon's bit 4 is set.
        if (withCommand) {
            ((ButtonRenderer) button.instance).command = InnertubeCommand.defaultInstance;
            ((ButtonRenderer) button.instance).presenceBits |= 0x2000;
        }
        return (ButtonRenderer) button.build();
    }

    /**
     * Items keep the given order, and the emoji test clicks the picker's child 1 expecting the
     * second string.
     */
    private static EmojiPickerRenderer emoji(String... items) {
        GeneratedMessageLite.Builder picker = EmojiPickerRenderer.DEFAULT_INSTANCE.createBuilder();
        // The default item list can't be added to, so a mutable copy sized to the input replaces
        // it first.
        picker.copyOnWrite();
        ((EmojiPickerRenderer) picker.instance).items = ((EmojiPickerRenderer) picker.instance).items.mutableCopyWithCapacity(items.length);
        ((EmojiPickerRenderer) picker.instance).items.addAll(List.of(items));
        return (EmojiPickerRenderer) picker.build();
    }

    /**
     * Every composer here gets both a hint and a caption, each stored as formatted strings.
     */
    private static Bundle arguments(String hint, String caption) {
        Bundle arguments = new Bundle();
        put(arguments, "hint", FormattedStrings.fromStrings(hint));
        put(arguments, "caption", FormattedStrings.fromStrings(caption));
        return arguments;
    }

    /**
     * showNow commits the fragment at once; idling the main looper then runs what was posted while
     * showing, so callers see settled views.
     */
    private CommentDialogFragment show(Bundle arguments) {
        CommentDialogFragment composer = new CommentDialogFragment();
        composer.setArguments(arguments);
        composer.showNow(activity.getSupportFragmentManager(), "comment");
        ShadowLooper.idleMainLooper();
        return composer;
    }

    /**
     * setText replaces the whole text, and the cursor moves to its end, so a later timestamp or
     * emoji lands after what was typed.
     */
    private static void type(CommentDialogFragment composer, String text) {
        EditText input = composer.getView().findViewById(R.id.comment);
        input.setText(text);
        input.setSelection(text.length());
    }

    private static String text(CommentDialogFragment composer) {
        return ((EditText) composer.getView().findViewById(R.id.comment)).getText().toString();
    }

    private static View view(CommentDialogFragment composer, int id) {
        return composer.getView().findViewById(id);
    }

    /** Opens a composer with video reply on: the timestamp button shows. */
    private CommentDialogFragment showWithVideoReply(long positionMillis) {
        // The player position is what the timestamp button formats and the settings grant video
        // reply. The section is reloaded with a camera button before the renderer and the same
        // button go into the arguments.
        app.playerPosition.positionMillis = positionMillis;
        app.commentDataProvider.setSettings(settings(false, true, false));
        app.commentsModel.load("video1", false, button(IconKey.VIDEO_CAMERA, true));
        Bundle arguments = arguments("Add a comment", "Be kind");
        put(arguments, "comment_dialog_renderer", commentRenderer(true));
        put(arguments, "camera_button", button(IconKey.VIDEO_CAMERA, true));
        return show(arguments);
    }

    // One test per job.

    @Test
    public void writeAComment_typingEnablesSendAndSendPostsIt() {
        // Send stays invisible until there is text; after the tap, the comment reaches the service
        // for "video1" and the fragment is removed.
        CommentDialogFragment composer = show(arguments("Add a comment", "Be kind"));
        assertTrue(composer.getDialog().isShowing());
        assertEquals("Add a comment", ((EditText) view(composer, R.id.comment)).getHint().toString());
        assertEquals("Be kind", ((TextView) view(composer, R.id.caption_text)).getText().toString());
        assertEquals(View.VISIBLE, view(composer, R.id.caption_text).getVisibility());
        assertEquals(View.INVISIBLE, view(composer, R.id.send_button).getVisibility());

        type(composer, "Nice video");
        assertEquals(View.VISIBLE, view(composer, R.id.send_button).getVisibility());
        view(composer, R.id.send_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("Nice video"), app.commentService.commentsOf("video1"));
        assertFalse(composer.isAdded());
    }

    @Test
    public void insertTheTimestamp_thePlayersTimeGoesAtTheCursor() {
        // 65_000 ms is 65 s, which the composer is expected to write as 1:05 after the typed text,
        // with a space before it and one after.
        CommentDialogFragment composer = showWithVideoReply(65_000);
        ImageView timestamp = (ImageView) view(composer, R.id.timestamp_button);
        assertEquals(View.VISIBLE, timestamp.getVisibility());
        assertTrue(timestamp.isEnabled());
        assertEquals("Add the time of the video", timestamp.getContentDescription());

        type(composer, "Look at");
        timestamp.performClick();

        assertEquals("Look at 1:05 ", text(composer));
        // The click also logs an interaction for the button's visual element.
        assertTrue(app.interactionLogger.events.contains("interaction VisualElement{id=113255}"));
    }

    @Test
    public void toggleTheEmojiPicker_opensItAndSwapsTheIcon() {
        // The toggle is hidden while the text is empty and appears once there is text. Opening the
        // picker swaps its drawable, and closing it removes the picker view and restores the very
        // same drawable object.
        Bundle arguments = arguments("Add a comment", "Be kind");
        put(arguments, "emoji_picker_button", button(IconKey.STICKER, false));
        put(arguments, "emoji_picker_renderer", emoji("\uD83D\uDE00", "\uD83C\uDF89"));
        CommentDialogFragment composer = show(arguments);
        ImageView toggle = (ImageView) view(composer, R.id.toggle_emoji_picker_icon);
        assertEquals(View.INVISIBLE, toggle.getVisibility());
        type(composer, "Hi ");
        assertEquals(View.VISIBLE, toggle.getVisibility());
        Object closedIcon = toggle.getDrawable();

        toggle.performClick();
        View picker = view(composer, R.id.emoji_picker);
        assertNotNull(picker);
        assertTrue(composer.emojiPicker.isShowing);
        assertNotSame(closedIcon, toggle.getDrawable());
        ((android.view.ViewGroup) picker).getChildAt(1).performClick();
        // Child 1 is the second emoji given to the picker, inserted at the cursor after "Hi ".
        assertEquals("Hi \uD83C\uDF89", text(composer));

        toggle.performClick();
        assertNull(view(composer, R.id.emoji_picker));
        assertFalse(composer.emojiPicker.isShowing);
        assertSame(closedIcon, toggle.getDrawable());
    }

    @Test
    public void unsavedTextIsKeptOnDismiss_andARetryShowsIt() {
        // Dismissing with unsaved text stores it in the comments model and logs an event starting
        // with "closed over". A retry bundle carrying that text under "comment_text", with "retry"
        // set, reopens the composer with the text in place and send visible.
        CommentDialogFragment composer = show(arguments("Add a comment", "Be kind"));
        type(composer, "Half a thought");
        composer.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals("Half a thought", app.commentsModel.getKeptText().toString());
        assertTrue(app.interactionLogger.events.get(app.interactionLogger.events.size() - 1).startsWith("closed over"));

        Bundle retry = arguments("Add a comment", "Be kind");
        retry.putCharSequence("comment_text", app.commentsModel.getKeptText());
        retry.putBoolean("retry", true);
        CommentDialogFragment again = show(retry);
        assertEquals("Half a thought", text(again));
        assertEquals(View.VISIBLE, view(again, R.id.send_button).getVisibility());
    }

    // Rules, branches and error paths.

    @Test
    public void aBlankOrWhitespaceCommentDoesNotSend() {
        // Whitespace-only text counts as empty: send isn't visible, tapping it posts nothing and
        // the composer stays open. Text with content among spaces enables send, and clearing the
        // text hides it again.
        CommentDialogFragment composer = show(arguments("Add a comment", "Be kind"));
        type(composer, "  \n ");
        assertNotEquals(View.VISIBLE, view(composer, R.id.send_button).getVisibility());
        view(composer, R.id.send_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(app.commentService.commentsOf("video1").isEmpty());
        assertTrue(composer.isAdded());

        type(composer, "  ok ");
        assertEquals(View.VISIBLE, view(composer, R.id.send_button).getVisibility());
        type(composer, "");
        assertNotEquals(View.VISIBLE, view(composer, R.id.send_button).getVisibility());
    }

    @Test
    public void nothingIsKeptWhenTheTextIsBlank() {
        // Blank text is not kept on dismiss, so the model reports null rather than the spaces.
        CommentDialogFragment composer = show(arguments("Add a comment", "Be kind"));
        type(composer, "   ");
        composer.dismiss();
        assertNull(app.commentsModel.getKeptText());
    }

    @Test
    public void theTimestampReplacesTheSelection_spacedOffOnlyWhereNeeded() {
        // 3_725_000 ms is 3725 s, which is 1 h 2 min 5 s, so the time reads 1:02:05. Selection
        // 6..10 covers "here" and is replaced. After "-" no space goes before the time, and on
        // empty text none does either, while each result ends with a space.
        CommentDialogFragment composer = showWithVideoReply(3_725_000);
        EditText input = (EditText) view(composer, R.id.comment);
        input.setText("from -here");
        input.setSelection(6, 10);
        view(composer, R.id.timestamp_button).performClick();
        assertEquals("from -1:02:05 ", text(composer));

        input.setText("");
        view(composer, R.id.timestamp_button).performClick();
        assertEquals("1:02:05 ", text(composer));
    }

    @Test
    public void theTimestampRoundsToTheNearestSecond_andPadsMinutesOnceItReachesAnHour() {
        // Positions round to the nearest second, with a half going up: 61_499 gives 61 s (1:01)
        // and 61_500 gives 62 s (1:02). Likewise 3_599_499 gives 3599 s (59:59), while 3_599_500
        // reaches 3600 s, so an hours field appears and minutes take two digits (1:00:00).
        assertEquals("1:01 ", text(clickTimestamp(61_499)));
        assertEquals("1:02 ", text(clickTimestamp(61_500)));
        assertEquals("59:59 ", text(clickTimestamp(3_599_499)));
        assertEquals("1:00:00 ", text(clickTimestamp(3_599_500)));
    }

    private CommentDialogFragment clickTimestamp(long positionMillis) {
        // Opens a fresh composer for each position and dismisses it after the click, before the
        // next one opens; the caller reads the text from the returned fragment.
        CommentDialogFragment composer = showWithVideoReply(positionMillis);
        view(composer, R.id.timestamp_button).performClick();
        composer.dismiss();
        return composer;
    }

    @Test
    public void noTimestampInAReadOnlySection_orWhileAVideoReplyIsMade() {
        // Once the section is read-only, running the composer's pending dismiss task leaves the
        // text empty. Separately, starting a video reply turns the model's flag on and disables
        // the timestamp button.
        CommentDialogFragment composer = showWithVideoReply(65_000);
        app.commentsModel.setReadOnly(true);
        composer.pendingDismiss.run();
        assertEquals("", text(composer));

        CommentDialogFragment other = showWithVideoReply(65_000);
        view(other, R.id.video_reply_button).performClick();
        assertTrue(app.commentsModel.isVideoReplyEnabled());
        assertFalse(view(other, R.id.timestamp_button).isEnabled());
    }

    @Test
    public void withoutVideoReplyThereIsNoTimestampButton() {
        // The renderer here asks for video reply, but settings that deny it leave the timestamp
        // button gone and no pending dismiss task.
        app.commentDataProvider.setSettings(settings(false, false, false));
        Bundle arguments = arguments("Add a comment", "Be kind");
        put(arguments, "comment_dialog_renderer", commentRenderer(true));
        CommentDialogFragment composer = show(arguments);
        assertEquals(View.GONE, view(composer, R.id.timestamp_button).getVisibility());
        assertNull(composer.pendingDismiss);
    }

    @Test
    public void aRetryEventShowsTheKeptTextInAnOpenComposer() {
        // keep followed by retry on the model pushes the kept text into a composer that is already
        // open.
        CommentDialogFragment composer = showWithVideoReply(0);
        app.commentsModel.keep("Kept words");
        app.commentsModel.retry();
        assertEquals("Kept words", text(composer));
    }

    @Test
    public void theDismissButtonLayout_closesOnItsButton_onACancelRequest_andWhenTheSectionTurnsReadOnly() {
        // With compact layout, video reply and dismiss all granted and a reply renderer, the
        // dismiss button and compact profile photo show in place of the regular photo. The window
        // also carries FLAG_NOT_TOUCH_MODAL, so touches outside it pass to windows behind.
        app.commentDataProvider.setSettings(settings(true, true, true));
        Bundle arguments = arguments("Reply", "Be kind");
        put(arguments, "reply_dialog_renderer", replyRenderer());
        CommentDialogFragment composer = show(arguments);
        assertEquals(View.VISIBLE, view(composer, R.id.dismiss_button).getVisibility());
        assertEquals(View.VISIBLE, view(composer, R.id.profile_photo_compact).getVisibility());
        assertEquals(View.GONE, view(composer, R.id.profile_photo).getVisibility());
        int flags = composer.getDialog().getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0);
        view(composer, R.id.dismiss_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(composer.isAdded());

        // The same arguments open the next composer; a cancel on the model, and then a read-only
        // section, are each expected to close it.
        CommentDialogFragment cancelled = show(arguments);
        app.commentsModel.cancel();
        ShadowLooper.idleMainLooper();
        // The dialog may already be null once dismissed, so both null and not showing count as
        // closed.
        assertFalse(cancelled.getDialog() != null && cancelled.getDialog().isShowing());

        CommentDialogFragment closed = show(arguments);
        app.commentsModel.setReadOnly(true);
        ShadowLooper.idleMainLooper();
        assertFalse(closed.getDialog() != null && closed.getDialog().isShowing());
    }

    @Test
    public void theZeroStepHeaderAndFooterTakeTheCaptionsPlace_andItsElementIsLoggedOnAFirstShow() {
        // The zero-step header and footer show with a footer divider and hide the caption, and the
        // renderer's visual element bytes are logged as shown.
        GeneratedMessageLite.Builder zeroStep = ZeroStepRenderer.DEFAULT_INSTANCE.createBuilder();
        zeroStep.copyOnWrite();
        ((ZeroStepRenderer) zeroStep.instance).header = FormattedStrings.fromStrings("Start the conversation");
        ((ZeroStepRenderer) zeroStep.instance).footer = FormattedStrings.fromStrings("Remember to be respectful");
        ((ZeroStepRenderer) zeroStep.instance).visualElement = ByteString.copyFromUtf8("zero");
        Bundle arguments = arguments("Add a comment", "Be kind");
        put(arguments, "zero_step", zeroStep.build());
        CommentDialogFragment composer = show(arguments);
        assertEquals("Start the conversation", ((TextView) view(composer, R.id.header_text)).getText().toString());
        assertEquals("Remember to be respectful", ((TextView) view(composer, R.id.footer_text)).getText().toString());
        assertEquals(View.VISIBLE, view(composer, R.id.footer_divider).getVisibility());
        assertEquals(View.GONE, view(composer, R.id.caption_text).getVisibility());
        assertTrue(app.interactionLogger.events.contains("shown " + new VisualElement(ByteString.copyFromUtf8("zero"))));
    }

    @Test
    public void anArgumentThatIsNotItsMessageIsLeftOut() {
        Bundle arguments = arguments("Add a comment", "Be kind");
        // Replaces the caption with a wrapper holding raw bytes and no message; the composer still
        // opens and only the caption is hidden.
        arguments.putParcelable("caption", new ProtoParsers$InternalDontUse(new byte[] {0x0a, 0x7f}, null));
        CommentDialogFragment composer = show(arguments);
        assertTrue(composer.getDialog().isShowing());
        assertEquals(View.GONE, view(composer, R.id.caption_text).getVisibility());
    }

    /**
     * The static imports lack assertNotEquals; this passes the ints on to JUnit, where they widen
     * to long.
     */
    private static void assertNotEquals(int unexpected, int actual) {
        org.junit.Assert.assertNotEquals(unexpected, actual);
    }
}
