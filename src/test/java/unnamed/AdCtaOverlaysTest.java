/*
 * Robolectric tests that feed ad messages through app.adHost into an AdCtaOverlayPresenter, or a
 * CompositeAdOverlay, placed on a YouTubePlayerOverlaysLayout in a launched HostActivity. Each
 * test builds messages straight into builder instances, moves the overlay through numbered
 * placement states, and then checks the inflated views, their visibility and alpha, and their
 * margins. Clicks either record their payload through the shared listener or show the dialog of a
 * dialog command. The app's player config and player position set which layout is used and when
 * the overlay and its timed command are active.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.apps.youtube.app.common.player.overlay.YouTubePlayerOverlaysLayout;
import com.google.protobuf.GeneratedMessageLite;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The ad call-to-action overlays and the composite ad overlay, from the activity's component on the app's player. */
@RunWith(RobolectricTestRunner.class)
public class AdCtaOverlaysTest {
    private HostActivity activity;
    private ActivityComponent component;
    private AppComponent app;
    private YouTubePlayerOverlaysLayout playerView;
    /**
     * Payloads that the listener receives, kept in the order they arrive.
     */
    private final List<Object> heard = new ArrayList<>();
    private final OverlayEventListener listener = new OverlayEventListener() {
        @Override
        public void onEvent(Object payload, List reasons) {
            heard.add(payload);
        }

        @Override
        public void release() {
        }
    };

    @Before
    public void launch() throws Exception {
        activity = (HostActivity) StartTest.launch();
        component = activity.activityComponent;
        app = component.appComponent;
        // The player view becomes the activity's content, so presenters can add their overlays to
        // it.
        playerView = new YouTubePlayerOverlaysLayout(activity);
        activity.setContentView(playerView);
    }

    static StyledText text(String value) {
        GeneratedMessageLite.Builder text = StyledText.DEFAULT_INSTANCE.createBuilder();
        text.copyOnWrite();
        ((StyledText) text.instance).simpleText = value;
        ((StyledText) text.instance).bitField0 = 1;
        return (StyledText) text.build();
    }

    /**
     * Same nesting as in the account tests. Running the result shows an AlertDialog with this
     * message.
     */
    static InnertubeCommand dialogCommand(String message) {
        MessageDialogRenderer.Builder dialog = MessageDialogRenderer.DEFAULT_INSTANCE.createBuilder();
        dialog.setMessageText(FormattedStrings.fromStrings(message));
        GeneratedMessageLite.Builder holder = DialogHolder.DEFAULT_INSTANCE.createBuilder();
        holder.copyOnWrite();
        ((DialogHolder) holder.instance).renderer = dialog.build();
        GeneratedMessageLite.Builder show = ShowDialogCommand.DEFAULT_INSTANCE.createBuilder();
        show.copyOnWrite();
        ((ShowDialogCommand) show.instance).dialog = (DialogHolder) holder.build();
        return (InnertubeCommand) new GeneratedMessageLite.ExtendableBuilder(InnertubeCommand.defaultInstance)
                .setExtension(ShowDialogCommand.extension, show.build()).build();
    }

    static String lastDialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Carries the renderer as an extension of an empty RendererWrapper.
     */
    static RendererWrapper wrap(GeneratedMessageLite.GeneratedExtension extension, Object renderer) {
        return (RendererWrapper) new GeneratedMessageLite.ExtendableBuilder(RendererWrapper.DEFAULT_INSTANCE)
                .setExtension(extension, renderer).build();
    }

    /**
     * The payload is the command that a click on this button should deliver.
     */
    static RendererWrapper button(String label, InnertubeCommand payload) {
        GeneratedMessageLite.Builder button = CtaButtonRenderer.DEFAULT_INSTANCE.createBuilder();
        button.copyOnWrite();
        ((CtaButtonRenderer) button.instance).text = text(label);
        ((CtaButtonRenderer) button.instance).payload = payload;
        return wrap(CtaButtonRenderer.extension, button.build());
    }

    /** A call-to-action of the ad "ad1" titled "Shop": its expanded and collapsed buttons, an overflow menu, a command timed 5 s in. */
    static CtaMessage cta(InnertubeCommand expanded, InnertubeCommand collapsed, InnertubeCommand menu, InnertubeCommand timed) {
        ExpandedCtaMetadata expandedInfo = new ExpandedCtaMetadata();
        expandedInfo.bitField0 = 2;
        expandedInfo.title = text("Shop");
        // Opaque white in ARGB.
        expandedInfo.backgroundColor = 0xFFFFFFFF;
        expandedInfo.button = button("Buy", expanded);
        CollapsedCtaMetadata collapsedInfo = new CollapsedCtaMetadata();
        collapsedInfo.button = button("Go", collapsed);
        GeneratedMessageLite.Builder menuButton = ButtonRenderer.DEFAULT_INSTANCE.createBuilder();
        menuButton.copyOnWrite();
        ((ButtonRenderer) menuButton.instance).command = menu;
        TimedCommandConfig timedCommand = new TimedCommandConfig();
        timedCommand.command = timed;
        timedCommand.delay = new DurationProto();
        // The timed command is set to fire 5 s in.
        timedCommand.delay.seconds = 5;
        GeneratedMessageLite.Builder cta = CtaMessage.DEFAULT_INSTANCE.createBuilder();
        cta.copyOnWrite();
        CtaMessage message = (CtaMessage) cta.instance;
        // The ad id "ad1" is what the player config's collapsible and hidden ad settings are
        // compared with.
        message.ad = "ad1";
        message.enableAllFeatures = true;
        message.expandedInfo = expandedInfo;
        message.collapsedInfo = collapsedInfo;
        message.overflowMenu = wrap(ButtonRenderer.extension, menuButton.build());
        message.timedCommand = timedCommand;
        message.bitField0 = 0x800 | 0x1000;
        return (CtaMessage) cta.build();
    }

    /**
     * An empty command, used where a test needs a payload but not its content.
     */
    static InnertubeCommand command() {
        return (InnertubeCommand) InnertubeCommand.defaultInstance.createBuilder().build();
    }

    private static void idle() {
        // Moves the main looper's clock on by one second, so posted work and animations within
        // that time finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View view(View root, int id) {
        return root.findViewById(id);
    }

    static GeneratedMessageLite textMessage(GeneratedMessageLite type, String value) {
        GeneratedMessageLite.Builder message = type.createBuilder();
        message.copyOnWrite();
        // Any type other than OverlayMessage is treated as a CompactMessage.
        if (type instanceof OverlayMessage) {
            ((OverlayMessage) message.instance).text = value;
        } else {
            ((CompactMessage) message.instance).text = value;
        }
        return (GeneratedMessageLite) message.build();
    }

    @Test
    public void eachMessageReachesThePresenterOfItsTypeInflatedBoundAndPlaced() {
        AdCtaOverlayPresenter presenter = component.adCtaOverlayPresenter(playerView);
        View overlay = presenter.getOverlayViewGroup();
        // The presenter's overlay is the player view's first child.
        assertSame(overlay, playerView.getChildAt(0));
        app.adHost.show(textMessage(OverlayMessage.DEFAULT_INSTANCE, "An ad"));
        TextView plain = (TextView) view(overlay, R.id.default_ad_overlay);
        assertEquals("An ad", plain.getText().toString());
        // State 3 hides the plain overlay and state 2 shows it again.
        app.adHost.place(3);
        assertEquals(View.GONE, plain.getVisibility());
        app.adHost.place(2);
        assertEquals(View.VISIBLE, plain.getVisibility());
        // A compact message hides the plain overlay.
        app.adHost.show(textMessage(CompactMessage.DEFAULT_INSTANCE, "Compact"));
        assertEquals(View.GONE, plain.getVisibility());
        assertEquals("Compact", ((TextView) view(overlay, R.id.compact_ad_overlay)).getText().toString());
        app.adHost.show(cta(command(), command(), command(), command()));
        assertEquals("Shop", ((TextView) view(overlay, R.id.video_ad_overlay)).getText().toString());
        // No collapsible ad is configured, so the call-to-action appears in the video overlay and
        // the collapsible container is never inflated.
        assertNull(view(overlay, R.id.collapsible_ad_cta_overlay_container));
        assertTrue(presenter.isReady());
        // A message that is none of these types leaves the presenter not ready.
        app.adHost.show(InnertubeCommand.defaultInstance);
        assertFalse(presenter.isReady());
    }

    @Test
    public void collapsibleCtaGoesThroughItsStatesAndRunsItsTimedCommandAtTheEnd() {
        // The id matches the message's ad, so the collapsible layout is used.
        app.playerConfig.collapsibleCtaAd = "ad1";
        AdCtaOverlayPresenter presenter = component.adCtaOverlayPresenter(playerView);
        presenter.setCallback(listener);
        InnertubeCommand expanded = command();
        app.adHost.show(cta(expanded, command(), dialogCommand("Menu"), dialogCommand("Timed")));
        View overlay = presenter.getOverlayViewGroup();
        View cta = view(overlay, R.id.collapsible_ad_cta_overlay_container);
        assertEquals("Shop", ((TextView) view(cta, R.id.expanded_title)).getText().toString());
        // State 4 shows the expanded card at full alpha, and its click delivers the expanded
        // command.
        app.adHost.place(4);
        idle();
        assertEquals(1f, view(cta, R.id.expanded_background_container).getAlpha(), 0f);
        view(cta, R.id.expanded_background_container).performClick();
        assertEquals(List.of(expanded), heard);
        // State 5 fades to the collapsed button, and state 3 then hides that as well.
        app.adHost.place(5);
        idle();
        assertEquals(0f, view(cta, R.id.expanded_background_container).getAlpha(), 0f);
        assertEquals(1f, view(cta, R.id.collapsed_cta_button_container).getAlpha(), 0f);
        app.adHost.place(3);
        idle();
        assertEquals(0f, view(cta, R.id.collapsed_cta_button_container).getAlpha(), 0f);
        // While the player is maximized and playing, the bottom margin is the dimension minus 15
        // dp converted to pixels.
        app.playerPosition.setPlayerType(PlayerType.MAXIMIZED);
        app.playerPosition.load(10_000, false);
        app.playerPosition.play();
        idle();
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view(cta, R.id.layout_container).getLayoutParams();
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.collapsible_ad_cta_margin_bottom)
                - Math.round(15 * activity.getResources().getDisplayMetrics().density), margins.bottomMargin);
        app.playerPosition.pause();
        idle();
        app.playerPosition.play();
        idle();
        // Moving to the end of the loaded length fires the timed command.
        app.playerPosition.advance(10_000);
        assertEquals("Timed", lastDialog());
        // Another 5 s of main-looper time must not show the timed dialog again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long timed = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof AlertDialog
                && "Timed".equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))).count();
        assertEquals("the timed command runs once", 1, timed);
    }

    @Test
    public void collapsibleCtaClicksDoWhatTheirListenersSay() {
        app.playerConfig.collapsibleCtaAd = "ad1";
        AdCtaOverlayPresenter presenter = component.adCtaOverlayPresenter(playerView);
        presenter.setCallback(listener);
        InnertubeCommand collapsed = command();
        app.adHost.show(cta(command(), collapsed, dialogCommand("Menu"), command()));
        View cta = view(presenter.getOverlayViewGroup(), R.id.collapsible_ad_cta_overlay_container);
        // When collapsed, the expanded card is not clickable, and the thumbnail delivers the
        // collapsed command.
        app.adHost.place(5);
        assertFalse(view(cta, R.id.expanded_background_container).isClickable());
        assertTrue(view(cta, R.id.thumbnail_icon).isClickable());
        view(cta, R.id.thumbnail_icon).performClick();
        assertEquals(List.of(collapsed), heard);
        // When expanded, the overflow button runs the menu's dialog command.
        app.adHost.place(4);
        assertTrue(view(cta, R.id.overflow_button).isClickable());
        view(cta, R.id.overflow_button).performClick();
        assertEquals("Menu", lastDialog());
    }

    @Test
    public void leaveBehindCardShowsItsButtonsWhenExpandedAndItsClicksDoWhatTheirListenersSay() {
        app.playerConfig.showCloseButton = true;
        AdCtaOverlayPresenter presenter = component.adCtaOverlayPresenter(playerView);
        presenter.setCallback(listener);
        InnertubeCommand expanded = command();
        InnertubeCommand collapsed = command();
        // Binds directly instead of through adHost. From here on, each setPosition takes effect
        // when notifyStateChanged is called.
        presenter.bindWithContext(cta(expanded, collapsed, dialogCommand("Menu"), command()), InnertubeCommand.defaultInstance, null);
        View card = view(presenter.getOverlayViewGroup(), R.id.leave_behind_ad_cta_overlay);
        assertEquals("Shop", ((TextView) view(card, R.id.expanded_title)).getText().toString());
        presenter.setPosition(5, false);
        presenter.notifyStateChanged();
        // State 5 hides the leave-behind buttons and state 4 shows them.
        assertEquals(View.GONE, view(card, R.id.leave_behind_buttons).getVisibility());
        presenter.setPosition(4, false);
        presenter.notifyStateChanged();
        assertEquals(View.VISIBLE, view(card, R.id.leave_behind_buttons).getVisibility());
        view(card, R.id.expanded_background_container).performClick();
        view(card, R.id.thumbnail_icon).performClick();
        // The expanded card and the thumbnail deliver their own commands, in click order.
        assertEquals(List.of(expanded, collapsed), heard);
        view(card, R.id.ad_leave_behind_cta_overflow_button).performClick();
        assertEquals("Menu", lastDialog());
        view(card, R.id.leave_behind_close_button).performClick();
        // The close button, enabled by the config, hides the whole card.
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void overlayShowsWhileThePlayerShowsInFullAndNotForTheHiddenAd() {
        AdCtaOverlayPresenter presenter = component.adCtaOverlayPresenter(playerView);
        View overlay = presenter.getOverlayViewGroup();
        app.adHost.show(cta(command(), command(), command(), command()));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // A visible mini player hides the overlay, and hiding the mini player shows it again.
        app.playerPosition.setMiniPlayerVisible(true);
        assertEquals(View.GONE, overlay.getVisibility());
        app.playerPosition.setMiniPlayerVisible(false);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // A message for the ad named as hidden leaves the overlay gone.
        app.playerConfig.hiddenCtaAd = "ad1";
        app.adHost.show(cta(command(), command(), command(), command()));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void compositeOverlayShowsTheCtaAndTheSurveyWhoseAnswersReachItsListener() {
        CompositeAdOverlay composite = component.compositeAdOverlay(playerView);
        composite.surveyPresenter.setListener(listener);
        // Called before the wrapper field is read.
        composite.getOverlayViewGroup();
        ViewGroup wrapper = composite.bottomLeftWrapper;
        app.adHost.show(cta(command(), command(), command(), command()));
        app.adHost.place(4);
        idle();
        // The call-to-action is the wrapper's first child and the survey its second.
        View cta = wrapper.getChildAt(0);
        assertEquals("Shop", ((TextView) view(cta, R.id.expanded_title)).getText().toString());
        assertEquals(1f, view(cta, R.id.expanded_background_container).getAlpha(), 0f);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) wrapper.getLayoutParams();
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.collapsible_ad_cta_margin_start), margins.getMarginStart());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.collapsible_ad_cta_margin_bottom), margins.bottomMargin);
        // Inside the composite, the wrapper carries the margins and the card's own container has
        // none.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) view(cta, R.id.layout_container).getLayoutParams()).bottomMargin);
        SurveyResponse survey = new SurveyResponse();
        survey.flags = 1;
        survey.questionText = text("Was this ad useful?");
        // Options are added as "No" then "Yes", so the positive button must deliver option 1.
        for (String answer : new String[] {"No", "Yes"}) {
            SurveyOption option = new SurveyOption();
            option.text = text(answer);
            survey.options.add(option);
        }
        app.adHost.show(survey);
        View surveyView = wrapper.getChildAt(1);
        assertEquals(View.VISIBLE, surveyView.getVisibility());
        assertEquals("Was this ad useful?", ((TextView) view(surveyView, R.id.question)).getText().toString());
        assertEquals("No", ((TextView) view(surveyView, R.id.negative_button)).getText().toString());
        view(surveyView, R.id.positive_button).performClick();
        assertEquals(List.of(survey.options.get(1)), heard);
        // Answering hides the survey and leaves the wrapper's bottom margin as it was.
        assertEquals(View.GONE, surveyView.getVisibility());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.collapsible_ad_cta_margin_bottom), margins.bottomMargin);
    }
}
