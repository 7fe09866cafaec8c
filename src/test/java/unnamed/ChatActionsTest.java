/*
 * Tests three chat pieces that the activity and app components build. The first is the chat action
 * button, which ChatActionController drives through a presenter bound to a ChatButtonViewHolder.
 * The second is ChatUpsellDialog, a fragment that reads a ChatUpsellRenderer from its
 * ProtoArguments. The third is LiveChatWindow, an overlay sized from display metrics. Static
 * helpers build protobuf-lite messages by writing builder instances after copyOnWrite and setting
 * has-bits and oneof cases by hand. Commands are dialogs whose message text the tests read back
 * through SectionHeadersTest.lastCommandMessage or shownMessages to prove that a command ran.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {
    private HostActivity activity;
    private AppComponent app;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    // Messages, built with the app's message classes.

    /** A chat button; a style of 0 leaves the style unset. */
    static ChatItemProto button(String text, InnertubeCommand command, int style) {
        // The text and the command each get their has-bit (0x100 and 0x4000) only when given, so a
        // null leaves the field absent; the toast test depends on an absent command.
        GeneratedMessageLite.Builder builder = ChatItemProto.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ChatItemProto button = (ChatItemProto) builder.instance;
        if (text != null) {
            button.text = FormattedStrings.fromStrings(text);
            button.bitField0 |= 0x100;
        }
        if (command != null) {
            button.command = command;
            button.bitField0 |= 0x4000;
        }
        if (style != 0) {
            button.style = style;
            // styleCase 1 marks the style as the set member of its oneof; the tests use styles 1
            // and 3.
            button.styleCase = 1;
        }
        return (ChatItemProto) builder.build();
    }

    /**
     * Nests the button three deep: a ChatActionButtonWrapper, then a CommandPayload, then a
     * ChatActionCommand, each wrapper naming its renderer through its oneof case.
     */
    static ChatActionCommand action(ChatItemProto button) {
        GeneratedMessageLite.Builder wrapper = ChatActionButtonWrapper.DEFAULT_INSTANCE.createBuilder();
        wrapper.copyOnWrite();
        ((ChatActionButtonWrapper) wrapper.instance).renderer = button;
        ((ChatActionButtonWrapper) wrapper.instance).rendererCase = 65153809;
        GeneratedMessageLite.Builder payload = CommandPayload.DEFAULT_INSTANCE.createBuilder();
        payload.copyOnWrite();
        ((CommandPayload) payload.instance).buttonWrapper = (ChatActionButtonWrapper) wrapper.build();
        GeneratedMessageLite.Builder command = ChatActionCommand.DEFAULT_INSTANCE.createBuilder();
        command.copyOnWrite();
        ((ChatActionCommand) command.instance).renderer = payload.build();
        ((ChatActionCommand) command.instance).rendererCase = 121323709;
        return (ChatActionCommand) command.build();
    }

    /** A command that shows a dialog of the message, with the has-bits set so that it survives the wire. */
    static InnertubeCommand dialogCommand(String message) {
        MessageDialogRenderer.Builder dialog = MessageDialogRenderer.DEFAULT_INSTANCE.createBuilder();
        // The generated setter records the message's presence itself; the holder and the show
        // command below need their presenceBits set by hand.
        dialog.setMessageText(FormattedStrings.fromStrings(message));
        GeneratedMessageLite.Builder holder = DialogHolder.DEFAULT_INSTANCE.createBuilder();
        holder.copyOnWrite();
        ((DialogHolder) holder.instance).renderer = dialog.build();
        ((DialogHolder) holder.instance).presenceBits |= 1;
        GeneratedMessageLite.Builder show = ShowDialogCommand.DEFAULT_INSTANCE.createBuilder();
        show.copyOnWrite();
        ((ShowDialogCommand) show.instance).dialog = (DialogHolder) holder.build();
        ((ShowDialogCommand) show.instance).presenceBits |= 1;
        // The show-dialog command travels as an extension of an otherwise empty InnertubeCommand.
        return (InnertubeCommand) ((GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder())
                .setExtension(ShowDialogCommand.extension, show.build()).build();
    }

    static ChatActionCommand action(String text) {
        // For example, action("Vote") gives a button labelled "Vote" whose tap shows a dialog
        // reading "Vote ran".
        return action(button(text, dialogCommand(text + " ran"), 0));
    }

    /**
     * Bit 1 marks the wrapped button as present.
     */
    private static CommandWrapper wrap(ChatItemProto button) {
        GeneratedMessageLite.Builder wrapper = CommandWrapper.DEFAULT_INSTANCE.createBuilder();
        wrapper.copyOnWrite();
        ((CommandWrapper) wrapper.instance).button = button;
        ((CommandWrapper) wrapper.instance).bitField |= 1;
        return (CommandWrapper) wrapper.build();
    }

    /**
     * Builds an image endpoint with its URL marked present by presence bit 1.
     */
    private static Endpoint image(String url) {
        GeneratedMessageLite.Builder image = Endpoint.DEFAULT_INSTANCE.createBuilder();
        image.copyOnWrite();
        ((Endpoint) image.instance).url = url;
        ((Endpoint) image.instance).presenceBits |= 1;
        return (Endpoint) image.build();
    }

    /** An upsell with images, a title, a message with a link, and the buttons given (null for none). */
    static ChatUpsellRenderer upsell(ChatItemProto action, ChatItemProto dismiss, InnertubeCommand... commands) {
        GeneratedMessageLite.Builder builder = ChatUpsellRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ChatUpsellRenderer renderer = (ChatUpsellRenderer) builder.instance;
        // dialogEnabled is true by default; the disabled-upsell test clears it to see the layout
        // left unbound.
        renderer.dialogEnabled = true;
        renderer.background = image("https://example.com/background.png");
        renderer.logo = image("https://example.com/logo.png");
        renderer.title = FormattedStrings.fromStrings("Chat with members");
        // The message is built from two strings with the URL second; the link test expects one
        // clickable span starting at "Read more at ".length(), which is 13.
        renderer.message = FormattedStrings.fromStrings("Read more at ", "https://www.example.com/members");
        // Bits 0x20 and 0x40 are always set, while the button bits 0x100 and 0x200 are set only
        // for given buttons, which is how the no-buttons test hides both.
        renderer.bitField |= 0x20 | 0x40;
        if (action != null) {
            renderer.actionButtonWrapper = wrap(action);
            renderer.bitField |= 0x100;
        }
        if (dismiss != null) {
            renderer.dismissButtonWrapper = wrap(dismiss);
            renderer.bitField |= 0x200;
        }
        // These tracking params appear as "impression VisualElement{trackingParams=upsell}" in the
        // interaction log.
        renderer.trackingParams = ByteString.copyFromUtf8("upsell");
        // The default command list is immutable, so it is replaced with a writable one sized to
        // the given commands; the upsell test shows they run when the dialog opens.
        renderer.commands = renderer.commands.mutableCopyWithCapacity(commands.length);
        for (InnertubeCommand command : commands) {
            renderer.commands.add(command);
        }
        return (ChatUpsellRenderer) builder.build();
    }

    /** The messages of the alert dialogs shown so far. */
    private static List<String> shownMessages() {
        // Dialogs without an android.R.id.message view add nothing, so the list holds only
        // alert-style messages.
        List<String> messages = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null) {
                messages.add(message.getText().toString());
            }
        }
        return messages;
    }

    private static void click(View view) {
        // Idling after the click lets posted command handling run before the caller asserts.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    // The chat action button.

    private ChatButtonViewHolder holder;
    /**
     * Set by bindActionButton or directly by a test, and reused by its assertions.
     */
    private ChatActionController controller;

    /** A controller from the activity's component, with a button holder bound in the activity. */
    private TextView bindActionButton() {
        holder = activity.activityComponent.chatButtonViewHolder();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(holder.getView());
        controller = activity.activityComponent.chatActionController();
        // Once a presenter is attached, every command bound through the controller reaches the
        // holder's button.
        controller.attachPresenter(activity.activityComponent.chatButtonPresenter(holder));
        return holder.button;
    }

    @Test
    public void actionButtonShowsTheBoundCommandAndATapRunsIt() {
        TextView button = bindActionButton();
        // The button stays hidden until a command is bound.
        assertEquals(View.GONE, button.getVisibility());

        controller.bindCommand(action("Vote"));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Vote", button.getText().toString());
        assertTrue(button.isAttachedToWindow());

        click(button);
        assertEquals("Vote ran", SectionHeadersTest.lastCommandMessage());
    }

    @Test
    public void replaceKeepsOneLevelToRestore() {
        TextView button = bindActionButton();
        controller.bindCommand(action("First"));
        // Replacing saves the shown command and overwrites any earlier saved one, so after First,
        // Second and Third a restore returns Second, not First.
        controller.replaceCommand(action("Second"));
        assertEquals("Second", button.getText().toString());
        controller.replaceCommand(action("Third"));
        assertEquals("Third", button.getText().toString());

        controller.restoreCommand();
        assertEquals("Second", button.getText().toString());
        // With nothing saved, a second restore leaves Second in place, and a tap runs its command.
        controller.restoreCommand();
        assertEquals("Second", button.getText().toString());
        click(button);
        assertEquals("Second ran", SectionHeadersTest.lastCommandMessage());
    }

    @Test
    public void clearTakesTheButtonAwayAndABindShowsItAgain() {
        TextView button = bindActionButton();
        controller.bindCommand(action("Vote"));
        // Clearing both hides the button and empties its text; binding again shows it.
        controller.clearCommand();
        assertEquals(View.GONE, button.getVisibility());
        assertEquals("", button.getText().toString());

        controller.bindCommand(action("Again"));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Again", button.getText().toString());
    }

    @Test
    public void aPresenterAttachedLaterIsShownTheBoundCommand() {
        holder = activity.activityComponent.chatButtonViewHolder();
        controller = activity.activityComponent.chatActionController();
        // A command bound before any presenter is attached is handed to the presenter on attach;
        // here the holder is never added to a window.
        controller.bindCommand(action("Early"));
        controller.attachPresenter(activity.activityComponent.chatButtonPresenter(holder));
        assertEquals("Early", holder.button.getText().toString());
    }

    @Test
    public void aButtonWithoutACommandShowsItsTextAsAToast() {
        TextView button = bindActionButton();
        // A button with no command falls back to showing its own text as a toast.
        controller.bindCommand(action(button("Slow mode is on", null, 0)));
        click(button);
        assertEquals("Slow mode is on", ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void theCommandWinsOverTheToast() {
        TextView button = bindActionButton();
        controller.bindCommand(action(button("Join", dialogCommand("Joined"), 0)));
        click(button);
        assertEquals("Joined", SectionHeadersTest.lastCommandMessage());
        // When the button has a command, that command runs and no toast appears.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void lifecycleCallsReachTheAttachedPresenterUntilReleased() {
        List<String> calls = new ArrayList<>();
        ActionPresenter presenter = new ActionPresenter() {
            public void prepare() { calls.add("prepare"); }
            public void setController(ActionController controller) { calls.add("controller"); }
            public void showCommand(ChatActionCommand command) { calls.add("show"); }
            public void start() { calls.add("start"); }
            public void resume() { calls.add("resume"); }
            public void pause() { calls.add("pause"); }
            public void release() { calls.add("release"); }
        };
        controller = activity.activityComponent.chatActionController();
        controller.attachPresenter(presenter);
        // The second attach of the same presenter adds no calls, so prepare and controller appear
        // once.
        controller.attachPresenter(presenter);
        controller.onStart();
        controller.onResume();
        controller.onPause();
        controller.release();
        // After release, onStart no longer reaches the presenter, and showCommand never appears
        // because nothing was bound.
        controller.onStart();
        assertEquals(List.of("prepare", "controller", "start", "resume", "pause", "release"), calls);
    }

    @Test
    public void modernTypeTakesTheModernButtonLayout() {
        // The classic size is measured before the flag is served; only a holder built afterwards
        // takes the modern layout.
        float classic = activity.activityComponent.chatButtonViewHolder().button.getTextSize();
        app.servedFlags.put(ViewStateStore.MODERN_TYPE, true);
        TextView modern = activity.activityComponent.chatButtonViewHolder().button;
        assertNotEquals(classic, modern.getTextSize(), 0.01f);
    }

    @Test
    public void theTagOfAnEndpointGetsTheTimeAppended() {
        GeneratedMessageLite.Builder tag = TagPayload.DEFAULT_INSTANCE.createBuilder();
        tag.copyOnWrite();
        ((TagPayload) tag.instance).tag = "poll";
        InnertubeCommand tagged = (InnertubeCommand) ((GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder())
                .setExtension(TagPayload.extension, tag.build()).build();
        long before = System.currentTimeMillis();
        // The tag "poll" gets the current time in milliseconds appended, so substring(4) skips the
        // four letters and the number parsed cannot be earlier than before.
        String timestamped = ChatActionController.getTimestampedTag(tagged);
        assertTrue(timestamped.startsWith("poll"));
        assertTrue(Long.parseLong(timestamped.substring(4)) >= before);
        // A command without the tag extension gives null.
        assertNull(ChatActionController.getTimestampedTag(InnertubeCommand.defaultInstance));
    }

    // The chat upsell.

    private ChatUpsellDialog showUpsell(ChatUpsellRenderer renderer) {
        Bundle arguments = new Bundle();
        // The renderer travels in a ProtoParsers$InternalDontUse parcelable under
        // ProtoArguments.KEY, the form the dialog reads from its arguments.
        arguments.putParcelable(ProtoArguments.KEY, new ProtoParsers$InternalDontUse(null, renderer));
        ChatUpsellDialog dialog = new ChatUpsellDialog();
        dialog.setArguments(arguments);
        // showNow commits at once, so getDialog() is ready when this returns.
        dialog.showNow(activity.getSupportFragmentManager(), "upsell");
        return dialog;
    }

    @Test
    public void upsellShowsItsRendererAndTheActionRunsItsCommand() {
        ChatUpsellDialog upsell = showUpsell(upsell(button("Join", dialogCommand("Welcome"), 0),
                button("Not now", null, 0), dialogCommand("Shown")));
        Dialog dialog = upsell.getDialog();
        assertTrue(dialog.isShowing());
        // The renderer's command list runs when the upsell shows, and the dialog logs a screen
        // visual element and an impression.
        assertTrue(shownMessages().contains("Shown"));
        assertTrue(app.interactionLogger.events.contains("screen VisualElement{id=46220}"));
        assertTrue(app.interactionLogger.events.contains("impression VisualElement{trackingParams=upsell}"));

        assertEquals("Chat with members", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Read more at https://www.example.com/members",
                ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        ImageView background = dialog.findViewById(R.id.background_image);
        ImageView logo = dialog.findViewById(R.id.logo);
        assertEquals(View.VISIBLE, background.getVisibility());
        assertNotNull(background.getDrawable());
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertNotNull(logo.getDrawable());
        assertEquals("Not now", ((TextView) dialog.findViewById(R.id.dismiss_button)).getText().toString());

        // The action button runs its command and then dismisses and removes the fragment.
        click(dialog.findViewById(R.id.action_button));
        assertEquals("Welcome", SectionHeadersTest.lastCommandMessage());
        assertFalse(dialog.isShowing());
        assertFalse(upsell.isAdded());
    }

    @Test
    public void theLinkInTheUpsellMessageOpensIt() {
        ChatUpsellDialog upsell = showUpsell(upsell(button("Join", null, 0), null));
        Spanned message = (Spanned) ((TextView) upsell.getDialog().findViewById(R.id.dialog_message)).getText();
        ClickableSpan[] links = message.getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("Read more at ".length(), message.getSpanStart(links[0]));
        // Clicking the span starts an ACTION_VIEW intent for the URL.
        links[0].onClick(upsell.getDialog().findViewById(R.id.dialog_message));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.example.com/members", opened.getDataString());
    }

    @Test
    public void dismissClosesWithoutRunningAnything() {
        ChatUpsellDialog upsell = showUpsell(upsell(button("Join", dialogCommand("Welcome"), 0),
                button("Not now", null, 0)));
        Dialog dialog = upsell.getDialog();
        click(dialog.findViewById(R.id.dismiss_button));
        assertFalse(dialog.isShowing());
        // The latest dialog is still the upsell's own, so dismissing ran no command and opened no
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void upsellWithoutButtonsOrImagesHidesThem() {
        // createBuilder with a prototype starts from a copy of the upsell, so only the cleared
        // images differ from the shared helper.
        GeneratedMessageLite.Builder builder = ChatUpsellRenderer.DEFAULT_INSTANCE.createBuilder(upsell(null, null));
        builder.copyOnWrite();
        ((ChatUpsellRenderer) builder.instance).background = null;
        ((ChatUpsellRenderer) builder.instance).logo = null;
        Dialog dialog = showUpsell((ChatUpsellRenderer) builder.build()).getDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.action_button).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dismiss_button).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.background_image).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.logo).getVisibility());
    }

    @Test
    public void aDisabledUpsellShowsItsLayoutUnbound() {
        GeneratedMessageLite.Builder builder = ChatUpsellRenderer.DEFAULT_INSTANCE.createBuilder(upsell(button("Join", null, 0), null));
        builder.copyOnWrite();
        ((ChatUpsellRenderer) builder.instance).dialogEnabled = false;
        Dialog dialog = showUpsell((ChatUpsellRenderer) builder.build()).getDialog();
        // A disabled upsell leaves title and button text empty, yet the screen visual element is
        // still logged.
        assertEquals("", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("", ((TextView) dialog.findViewById(R.id.action_button)).getText().toString());
        assertTrue(app.interactionLogger.events.contains("screen VisualElement{id=46220}"));
    }

    @Test
    public void modernTypeTakesTheModernUpsellLayoutAndStyleThreeAddsMargins() {
        // The classic title size is measured before the flag is served, so the two dialogs differ
        // only in layout.
        float classic = ((TextView) showUpsell(upsell(button("Join", null, 3), null)).getDialog()
                .findViewById(R.id.dialog_title)).getTextSize();
        app.servedFlags.put(ViewStateStore.MODERN_TYPE, true);
        Dialog dialog = showUpsell(upsell(button("Join", null, 3), null)).getDialog();
        assertNotEquals(classic, ((TextView) dialog.findViewById(R.id.dialog_title)).getTextSize(), 0.01f);
        LinearLayout.LayoutParams pane = (LinearLayout.LayoutParams) dialog.findViewById(R.id.dialog_button_pane_wrapper).getLayoutParams();
        int margin = activity.getResources().getDimensionPixelOffset(R.dimen.live_chat_dialog_button_pane_button_additional_margin_end);
        // Style 3 under the modern layout adds the dimension as both end and bottom margin of the
        // button pane; style 1 leaves the bottom margin at 0.
        assertEquals(margin, pane.getMarginEnd());
        assertEquals(margin, pane.bottomMargin);

        Dialog plain = showUpsell(upsell(button("Join", null, 1), null)).getDialog();
        assertEquals(0, ((LinearLayout.LayoutParams) plain.findViewById(R.id.dialog_button_pane_wrapper).getLayoutParams()).bottomMargin);
    }

    // The live chat window.

    @Test
    public void chatWindowShowsSizedFromResourcesResizesAndHides() {
        LiveChatWindow window = app.liveChatWindow(app.applicationContext);
        int width = app.applicationContext.getResources().getDisplayMetrics().widthPixels;
        int height = app.applicationContext.getResources().getDisplayMetrics().heightPixels;
        // The window is 80 percent opaque and sized with integer math, e.g. a 480-pixel display
        // width gives 480 * 33 / 100 = 158.
        assertEquals(0.8f, window.layoutParams.alpha, 0.001f);
        assertEquals(width * 33 / 100, window.layoutParams.width);
        assertEquals(height * 40 / 100, window.layoutParams.height);
        assertTrue((window.layoutParams.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);

        // Showing attaches the root view and starts chat updates.
        window.scrollListener.show(new MessageSource());
        ShadowLooper.idleMainLooper();
        assertTrue(window.rootView.isAttachedToWindow());
        assertTrue(window.chatManager.isUpdating());

        RuntimeEnvironment.setQualifiers("w800dp-h400dp");
        Configuration changed = app.applicationContext.getResources().getConfiguration();
        // A configuration change while shown recomputes the width from the new display width.
        activity.getApplication().onConfigurationChanged(changed);
        int newWidth = app.applicationContext.getResources().getDisplayMetrics().widthPixels;
        assertNotEquals(width, newWidth);
        assertEquals(newWidth * 33 / 100, window.rootView.getLayoutParams().width);

        // onHidden stops the updates and hide detaches the root view; after that a further
        // configuration change leaves layoutParams at the earlier width.
        window.onHidden();
        assertFalse(window.chatManager.isUpdating());
        window.hide();
        assertNull(window.rootView.getParent());
        RuntimeEnvironment.setQualifiers("w600dp-h300dp");
        activity.getApplication().onConfigurationChanged(app.applicationContext.getResources().getConfiguration());
        assertEquals(newWidth * 33 / 100, window.layoutParams.width);
    }
}
