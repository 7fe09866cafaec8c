/*
 * Robolectric tests for the repost composer dialog fragment and for a text watcher that validates
 * playlist titles. Static helpers build the protobuf-lite messages the fragment reads: a renderer
 * with header texts, an avatar, a 10-character limit and optional parts chosen by bits, which show
 * wraps into the fragment's arguments. Each test opens the composer on the launched activity,
 * types into its content field and checks the views, the app component's services and the
 * interaction logger. The main looper is idled after opening, typing and clicks so posted work has
 * run before the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RepostComposerTest {
    /**
     * Opaque ARGB text colors that the repost button is expected to take when enabled and when
     * disabled.
     */
    private static final int CALL_TO_ACTION = 0xFF065FD4;
    private static final int ICON_DISABLED = 0xFFBDBDBD;

    /**
     * Both are reset by start before every test.
     */
    private HostActivity activity;
    private AppComponent app;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        // The app component holds the services the tests seed and read: flags, accounts, mentions,
        // reposts, link verification, entity stores and the logger.
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    // The messages that the server sends.

    private static InnertubeCommand dialogCommand(String message) {
        // Nests three messages inside out: a message dialog renderer with the text, a holder for
        // it, and a show-dialog command for the holder, set as an extension of an empty command;
        // each builder is copied on write before its instance fields are set directly.
        GeneratedMessageLite.Builder dialog = MessageDialogRenderer.DEFAULT_INSTANCE.createBuilder();
        dialog.copyOnWrite();
        ((MessageDialogRenderer) dialog.instance).messageText = FormattedStrings.fromStrings(message);
        ((MessageDialogRenderer) dialog.instance).presenceBits = 2;
        GeneratedMessageLite.Builder holder = DialogHolder.DEFAULT_INSTANCE.createBuilder();
        holder.copyOnWrite();
        ((DialogHolder) holder.instance).renderer = (MessageDialogRenderer) dialog.build();
        ((DialogHolder) holder.instance).presenceBits = 1;
        GeneratedMessageLite.Builder show = ShowDialogCommand.DEFAULT_INSTANCE.createBuilder();
        show.copyOnWrite();
        ((ShowDialogCommand) show.instance).dialog = (DialogHolder) holder.build();
        ((ShowDialogCommand) show.instance).presenceBits = 1;
        // A button carrying the result is expected to open an alert dialog whose message is this
        // text, as the link test checks.
        return (InnertubeCommand) new GeneratedMessageLite.ExtendableBuilder(InnertubeCommand.defaultInstance)
                .setExtension(ShowDialogCommand.extension, show.build()).build();
    }

    private static ButtonRenderer button(String text, InnertubeCommand command) {
        // Every button here carries a command from dialogCommand, so a click can be traced through
        // either an alert dialog or a sent repost.
        GeneratedMessageLite.Builder button = ButtonRenderer.DEFAULT_INSTANCE.createBuilder();
        button.copyOnWrite();
        ((ButtonRenderer) button.instance).text = FormattedStrings.fromStrings(text);
        ((ButtonRenderer) button.instance).command = command;
        ((ButtonRenderer) button.instance).presenceBits = 0x2080;
        return (ButtonRenderer) button.build();
    }

    private static ThumbnailDetails avatar() {
        // One thumbnail 24 pixels wide.
        GeneratedMessageLite.Builder small = Thumbnail.DEFAULT_INSTANCE.createBuilder();
        small.copyOnWrite();
        ((Thumbnail) small.instance).url = "https://example.com/avatar24.jpg";
        ((Thumbnail) small.instance).width = 24;
        GeneratedMessageLite.Builder details = ThumbnailDetails.DEFAULT_INSTANCE.createBuilder();
        details.copyOnWrite();
        ((ThumbnailDetails) details.instance).thumbnails = ((ThumbnailDetails) details.instance).thumbnails.mutableCopyWithCapacity(1);
        ((ThumbnailDetails) details.instance).thumbnails.add(small.build());
        return (ThumbnailDetails) details.build();
    }

    private static LinkVerificationConfig linkVerification(boolean verified) {
        // The banner carries the verified flag, its text and a Verify button whose command opens a
        // dialog reading Verification opened.
        GeneratedMessageLite.Builder banner = LinkVerificationBanner.DEFAULT_INSTANCE.createBuilder();
        banner.copyOnWrite();
        ((LinkVerificationBanner) banner.instance).isVerified = verified;
        ((LinkVerificationBanner) banner.instance).text = FormattedStrings.fromStrings("Verify your links");
        ((LinkVerificationBanner) banner.instance).verifyButton = button("Verify", dialogCommand("Verification opened"));
        GeneratedMessageLite.Builder config = LinkVerificationConfig.DEFAULT_INSTANCE.createBuilder();
        config.copyOnWrite();
        ((LinkVerificationConfig) config.instance).bannerConfig = (LinkVerificationBanner) banner.build();
        ((LinkVerificationConfig) config.instance).bitField = 1;
        return (LinkVerificationConfig) config.build();
    }

    /** A repost of up to 10 characters; bits choose mentions (0x80), the entity (0x400) and link verification (0x800). */
    private static RepostDialogRenderer renderer(boolean withButton, int bits, boolean verified) {
        // The same bits are written to bitField below, so the renderer reports exactly the
        // optional parts filled in here.
        GeneratedMessageLite.Builder renderer = RepostDialogRenderer.DEFAULT_INSTANCE.createBuilder();
        renderer.copyOnWrite();
        RepostDialogRenderer instance = (RepostDialogRenderer) renderer.instance;
        instance.headerTitle = FormattedStrings.fromStrings("Repost");
        instance.authorText = FormattedStrings.fromStrings("Channel One");
        instance.privacyText = FormattedStrings.fromStrings("Public");
        instance.hintText = FormattedStrings.fromStrings("Say something about this post");
        instance.avatar = avatar();
        instance.maxCharacterCount = 10;
        // Without it repostButton stays unset; the composer is still expected to open, with an
        // empty, disabled button.
        if (withButton) {
            // The post button sits in a wrapper as a button extension; its command is sent along
            // with the repost text.
            instance.repostButton = (RendererWrapper) new GeneratedMessageLite.ExtendableBuilder(RendererWrapper.DEFAULT_INSTANCE)
                    .setExtension(ButtonRenderer.extension, button("Post", dialogCommand("post-42"))).build();
        }
        instance.bitField = bits;
        if ((bits & 0x80) != 0) {
            instance.mentionCommand = InnertubeCommand.defaultInstance;
        }
        if ((bits & 0x400) != 0) {
            instance.entityKey = "post-42";
        }
        if ((bits & 0x800) != 0) {
            instance.linkVerification = linkVerification(verified);
        }
        return (RepostDialogRenderer) renderer.build();
    }

    private RepostDialogFragment show(RepostDialogRenderer renderer) {
        RepostDialogFragment composer = new RepostDialogFragment();
        Bundle arguments = new Bundle();
        // The renderer is passed as a parcelable under ProtoArguments.KEY; showNow commits the
        // fragment at once, so its view exists when show returns, and the idle runs any posted
        // setup.
        arguments.putParcelable(ProtoArguments.KEY, new ProtoParsers$InternalDontUse(null, renderer));
        composer.setArguments(arguments);
        composer.showNow(activity.getSupportFragmentManager(), "repost");
        ShadowLooper.idleMainLooper();
        return composer;
    }

    private static View view(RepostDialogFragment composer, int id) {
        return composer.getView().findViewById(id);
    }

    private static void type(RepostDialogFragment composer, String text) {
        EditText content = (EditText) view(composer, R.id.content);
        // Clearing and then appending gives the text watchers two changes, the last ending with
        // the whole typed text, and the idle runs whatever those changes post.
        content.setText("");
        content.append(text);
        ShadowLooper.idleMainLooper();
    }

    // One test per job.

    @Test
    public void repostAPost_theButtonFollowsTheLengthAndSendsTheRepost() {
        RepostDialogFragment composer = show(renderer(true, 0, false));
        // The dialog window is expected to match its parent in both dimensions, a full-screen
        // composer.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, composer.getDialog().getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, composer.getDialog().getWindow().getAttributes().height);
        assertEquals("Repost", ((TextView) view(composer, R.id.repost_header_title)).getText().toString());
        assertEquals("Channel One", ((TextView) view(composer, R.id.repost_author_text)).getText().toString());
        assertEquals("Say something about this post", ((EditText) view(composer, R.id.content)).getHint().toString());
        YouTubeButton repost = (YouTubeButton) view(composer, R.id.repost_button);
        TextView counter = (TextView) view(composer, R.id.repost_character_count);
        assertEquals("Post", repost.getText().toString());
        // With empty text the button starts disabled in the disabled color, and the counter reads
        // 0/10 but is INVISIBLE.
        assertFalse(repost.isEnabled());
        assertEquals(ICON_DISABLED, repost.getCurrentTextColor());
        assertEquals("0/10", counter.getText().toString());
        assertEquals(View.INVISIBLE, counter.getVisibility());

        // Eight characters, under the limit of 10, enable the button in the call-to-action color;
        // the counter stays hidden below the limit.
        type(composer, "Worth it");
        assertTrue(repost.isEnabled());
        assertEquals(CALL_TO_ACTION, repost.getCurrentTextColor());
        assertEquals(View.INVISIBLE, counter.getVisibility());

        // A click sends one repost with the typed text and the button's command, then dismisses
        // the composer.
        repost.performClick();
        ShadowLooper.idleMainLooper();
        RepostService.Repost sent = app.repostService.reposts().get(0);
        assertEquals("Worth it", sent.text);
        assertTrue(sent.command.hasExtension(ShowDialogCommand.extension));
        assertFalse(composer.isAdded());
    }

    @Test
    public void mentionSuggestionsShowInTheirSheet_andATapCompletesTheMention() {
        // Three channels are registered; the query al is expected to match alice and Albert
        // regardless of case, and not bob.
        app.mentionService.addChannel("alice");
        app.mentionService.addChannel("Albert");
        app.mentionService.addChannel("bob");
        RepostDialogFragment composer = show(renderer(true, 0x80, false));
        ViewGroup sheet = (ViewGroup) view(composer, R.id.user_mention_suggestions_bottom_sheet);
        assertEquals(View.GONE, sheet.getVisibility());

        // The sheet is expected to list two suggestions with Albert second; tapping the first
        // replaces @al with @alice plus a trailing space and hides the sheet.
        type(composer, "hi @al");
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(2, sheet.getChildCount());
        assertEquals("@Albert", ((TextView) sheet.getChildAt(1)).getText().toString());
        sheet.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("hi @alice ", ((EditText) view(composer, R.id.content)).getText().toString());
        assertEquals(View.GONE, sheet.getVisibility());
    }

    @Test
    public void theLinkBannerShowsForUnverifiedLinks_whenItsFlagAndAnAccountAllow() {
        // The banner needs both the served flag and a signed-in account, so both are set before
        // the composer opens.
        app.servedFlags.put(FeatureFlags.LINK_VERIFICATION, true);
        app.accountService.signIn("me@example.com");
        RepostDialogFragment composer = show(renderer(true, 0x800, false));
        View banner = view(composer, R.id.external_link_verification_banner);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("Verify your links", ((TextView) banner.findViewById(R.id.banner_text)).getText().toString());

        // A host and path with no scheme counts as a link: the banner shows and the link is
        // recorded under the signed-in account.
        type(composer, "see x.co/a");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(List.of("x.co/a"), app.linkVerificationService.linksOf("me@example.com"));
        // The Verify button runs its dialog command, so the latest alert dialog shows that
        // command's message.
        banner.findViewById(R.id.banner_verify_button).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog opened = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Verification opened", ((TextView) opened.findViewById(android.R.id.message)).getText().toString());

        // Text with no link hides the banner again.
        type(composer, "no links");
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void cancelClosesTheComposerWithoutReposting() {
        RepostDialogFragment composer = show(renderer(true, 0, false));
        // Cancel dismisses the composer and, despite the typed text, sends nothing.
        type(composer, "Never mind");
        view(composer, R.id.repost_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(composer.isAdded());
        assertTrue(app.repostService.reposts().isEmpty());
    }

    @Test
    public void thePlaylistTitleWatcher_trimsFlagsAngleBracketsAndEnablesTheButtonForATitle() {
        EditText field = new EditText(activity);
        TextInputLayout layout = new TextInputLayout(activity, null);
        layout.addView(field);
        Button create = new Button(activity);
        LinearLayout form = new LinearLayout(activity);
        form.addView(layout);
        form.addView(create);
        activity.setContentView(form);
        // The watcher checks the field on every change and drives both the create button's enabled
        // state and the field's error.
        field.addTextChangedListener(new RepostTextWatcher(new PlaylistCreationDialog(activity), layout, create, 1));

        // Surrounding spaces are tolerated: the padded title enables the button with no error.
        field.setText("  My list  ");
        assertTrue(create.isEnabled());
        assertNull(field.getError());

        // Angle brackets disable the button and set the invalid-characters string as the field's
        // error.
        field.setText("a <b> list");
        assertFalse(create.isEnabled());
        assertEquals(activity.getString(R.string.playlist_creation_title_invalid_characters_error), field.getError().toString());

        // A blank title disables the button but shows no error, so only bad characters produce
        // one.
        field.setText("   ");
        assertFalse(create.isEnabled());
        assertNull(field.getError());
    }

    // Rules, branches and error paths.

    @Test
    public void theCounterShowsPastTheLimit_andTheButtonIsOffThere() {
        RepostDialogFragment composer = show(renderer(true, 0, false));
        YouTubeButton repost = (YouTubeButton) view(composer, R.id.repost_button);
        TextView counter = (TextView) view(composer, R.id.repost_character_count);
        // Ten characters sit exactly at the limit: the button stays enabled and the counter,
        // reading 10/10, stays INVISIBLE.
        type(composer, "0123456789");
        assertTrue(repost.isEnabled());
        assertEquals("10/10", counter.getText().toString());
        assertEquals(View.INVISIBLE, counter.getVisibility());

        // Eleven characters pass the limit: the button turns off in the disabled color and the
        // counter shows 11/10.
        type(composer, "0123456789!");
        assertFalse(repost.isEnabled());
        assertEquals(ICON_DISABLED, repost.getCurrentTextColor());
        assertEquals("11/10", counter.getText().toString());
        assertEquals(View.VISIBLE, counter.getVisibility());

        // Clearing the text disables the button again and hides the counter, since 0 is within the
        // limit.
        type(composer, "");
        assertFalse(repost.isEnabled());
        assertEquals(View.INVISIBLE, counter.getVisibility());
    }

    @Test
    public void withoutTheRepostButtonExtensionTheComposerStillOpens() {
        // Built without the button extension: the button shows empty text and stays disabled.
        RepostDialogFragment composer = show(renderer(false, 0, false));
        YouTubeButton repost = (YouTubeButton) view(composer, R.id.repost_button);
        assertEquals("", repost.getText().toString());
        assertFalse(repost.isEnabled());
    }

    @Test
    public void withoutBit0x80ThereAreNoSuggestions() {
        app.mentionService.addChannel("alice");
        // A matching channel exists, but with bit 0x80 clear no mention command is set and no
        // suggestions controller is created, so the sheet stays GONE and empty.
        RepostDialogFragment composer = show(renderer(true, 0, false));
        type(composer, "hi @al");
        ViewGroup sheet = (ViewGroup) view(composer, R.id.user_mention_suggestions_bottom_sheet);
        assertEquals(View.GONE, sheet.getVisibility());
        assertEquals(0, sheet.getChildCount());
        assertNull(composer.mentionSuggestionsController);
    }

    @Test
    public void noLinkBanner_withTheFlagOff_aVerifiedAuthor_orNoAccount() {
        app.accountService.signIn("me@example.com");
        // With the flag still off the banner stays GONE and the optional banner is empty; each
        // composer is dismissed before the next show reuses the repost tag.
        RepostDialogFragment flagOff = show(renderer(true, 0x800, false));
        type(flagOff, "see x.co/a");
        assertEquals(View.GONE, view(flagOff, R.id.external_link_verification_banner).getVisibility());
        assertFalse(flagOff.verificationBannerOptional.isPresent());
        flagOff.dismiss();

        app.servedFlags.put(FeatureFlags.LINK_VERIFICATION, true);
        // With the flag on, a renderer already marked verified gives no banner either.
        RepostDialogFragment verified = show(renderer(true, 0x800, true));
        type(verified, "see x.co/a");
        assertFalse(verified.verificationBannerOptional.isPresent());
        verified.dismiss();

        // Marking the account verified in the service keeps the banner GONE even for an unverified
        // renderer.
        app.linkVerificationService.setVerified("me@example.com");
        RepostDialogFragment verifiedOnServer = show(renderer(true, 0x800, false));
        type(verifiedOnServer, "see x.co/a");
        assertEquals(View.GONE, view(verifiedOnServer, R.id.external_link_verification_banner).getVisibility());
    }

    @Test
    public void noLinkBannerWithoutASignedInAccount() {
        // Flag on but no account signed in: the banner stays GONE and no links are recorded for
        // the null account.
        app.servedFlags.put(FeatureFlags.LINK_VERIFICATION, true);
        RepostDialogFragment composer = show(renderer(true, 0x800, false));
        type(composer, "see x.co/a");
        assertEquals(View.GONE, view(composer, R.id.external_link_verification_banner).getVisibility());
        assertTrue(app.linkVerificationService.linksOf(null).isEmpty());
    }

    @Test
    public void withTheEntityBit_theStoredAndObservedEntityOfThePostAreLogged_untilDismissed() {
        app.accountService.signIn("me@example.com");
        // Stores an entity under the post's key with the inline executor before the composer
        // opens, ready for the open to log it.
        app.repostEntityStore.updateData(stored -> {
            ((Map) stored).put("post-42", new ViewerAckEntity(false));
            return stored;
        }, InlineExecutor.INSTANCE);
        // Bit 0x400 sets the entity key to post-42; opening the composer logs the stored entity.
        RepostDialogFragment composer = show(renderer(true, 0x400, false));
        assertTrue(app.interactionLogger.events.contains("stored repost entity ViewerAckEntity{shouldRequireViewerAck=false}"));

        // A new value in the identity store for the current account is observed and logged while
        // the composer is open.
        app.identityStore.put(app.accountService.getCurrentAccount(), "post-42", new ViewerAckEntity(true));
        ShadowLooper.idleMainLooper();
        assertTrue(app.interactionLogger.events.contains("repost entity ViewerAckEntity{shouldRequireViewerAck=true}"));

        // After dismissal another put logs nothing, so the observation ends with the fragment.
        composer.dismiss();
        ShadowLooper.idleMainLooper();
        int logged = app.interactionLogger.events.size();
        app.identityStore.put(app.accountService.getCurrentAccount(), "post-42", new ViewerAckEntity(false));
        ShadowLooper.idleMainLooper();
        assertEquals(logged, app.interactionLogger.events.size());
    }
}
