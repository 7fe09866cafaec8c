/*
 * Drives LiveChatImmersivePresenter over the live_chat_immersive_overlay layout inflated into the
 * launched host activity. AppComponent supplies its chat session, interaction logger, player event
 * stream, and served flag and value maps. Flags and values are put before a presenter is built,
 * and their effects are read right after construction. Sizes come from the root after the setup's
 * looper idle. Visibility, entry via onEnter, and layout mode together decide how touches and
 * scrolls are routed, and the tests check this against the feed's global rectangle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anddea.youtube.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveChatImmersiveTest {
    /**
     * Ids under which tests put served flags and values. Each test that sets one checks the
     * presenter behaviour tied to it.
     */
    static final long TALL_FEED = 45620343L;
    static final long GRADIENT_LEVEL = 45620350L;
    static final long KEEP_VISIBLE_IN_OVERLAY = 45620351L;
    static final long WIDGET_ANCHOR = 45620352L;

    private HostActivity activity;
    private AppComponent app;
    private View root;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
        activity.setContentView(R.layout.live_chat_immersive_overlay);
        // This idle lays out the root, so its width and height are non-zero when the size formulas
        // in the tests use them.
        ShadowLooper.idleMainLooper();
        root = activity.findViewById(R.id.live_chat_immersive_root);
    }

    /**
     * Each call builds a new presenter on the same root. Tests that change a flag, or re-inflate
     * the layout, call this again to get a presenter that sees the change.
     */
    private LiveChatImmersivePresenter presenter() {
        return activity.activityComponent.liveChatImmersivePresenter(root);
    }

    private <T extends View> T view(int id) {
        return root.findViewById(id);
    }

    private int dimen(int id) {
        return activity.getResources().getDimensionPixelOffset(id);
    }

    /** The presenter shown and entered in its layout mode, laid out. */
    private LiveChatImmersivePresenter shownPresenter() {
        // Both showing the chat and calling onEnter are needed for the chat to take touches, as
        // aHiddenOrNotEnteredChatTakesNoTouch shows. The idle lays the feed out so its rectangle
        // can be read.
        LiveChatImmersivePresenter presenter = presenter();
        presenter.setChatVisible(true);
        presenter.onEnter();
        ShadowLooper.idleMainLooper();
        return presenter;
    }

    private static Rect rectOf(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /**
     * Reads only the top-left pixel of the bitmap background, which is enough to tell one gradient
     * from another.
     */
    private static int pixel(View view) {
        return ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0);
    }

    // One test a job, through the app's start.

    @Test
    public void feedIsSizedToThreeTenthsOfThePlayerAndItsAnchorsFollowItsPadding() {
        LiveChatImmersivePresenter presenter = presenter();
        // The feed is 30% of the root height, and its top padding is 20% of that, truncated at
        // each step. A 1000 px root gives a 300 px feed with 60 px of padding. Both start-aligned
        // anchor containers are translated down by that same padding.
        int feedHeight = (int) (root.getHeight() * 0.3f);
        int topPadding = (int) (feedHeight * 0.2f);
        ViewGroup feed = view(R.id.chat_feed_and_more_comments_icon_container);
        assertEquals(feedHeight, feed.getLayoutParams().height);
        assertEquals(topPadding, feed.getPaddingTop());
        assertEquals(dimen(R.dimen.live_chat_immersive_feed_container_padding), feed.getPaddingBottom());
        assertEquals(topPadding, view(R.id.above_anchor_start_aligned_container_1).getTranslationY(), 0);
        assertEquals(topPadding, view(R.id.above_anchor_start_aligned_container_2).getTranslationY(), 0);
        assertNull(feed.getBackground());
        assertSame(feed, presenter.chatFeedContainer);
    }

    @Test
    public void chatShowsTheMessagesOfTheSessionAndItsInputPanelSendsToIt() {
        LiveChatImmersivePresenter presenter = shownPresenter();
        // After bindItems, each delivered message becomes one feed row in delivery order, so the
        // latest message is the last child. The feed keeps bottom vertical gravity.
        presenter.bindItems(new LiveChatData(), app.chatSession);
        app.chatSession.deliver("ana: hello", "ben: hi there");
        RecyclerView feed = view(R.id.chat_feed);
        assertEquals(2, feed.getChildCount());
        assertEquals("ben: hi there", ((TextView) feed.getChildAt(1)).getText().toString());
        assertEquals(Gravity.BOTTOM, feed.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);

        assertTrue(presenter.getChatPanel() instanceof InputPresenterImpl);
        EditText input = view(R.id.live_chat_text_input_field);
        input.setText("great stream");
        // The first click sends and clears the field. The second click finds the field empty, and
        // only the one message is expected in the session's sent list.
        view(R.id.live_chat_send_button).performClick();
        view(R.id.live_chat_send_button).performClick();
        assertEquals(List.of("great stream"), app.chatSession.sent);
        assertEquals("", input.getText().toString());
    }

    @Test
    public void subPresentersAreBuiltOnceOnTheChatsViews() {
        LiveChatImmersivePresenter presenter = presenter();
        // Each getter is expected to return the same object on repeated calls. Each object is also
        // built on the chat's own views: the swipeable container, and the ticker list in both the
        // view model and the ticker view.
        assertSame(presenter.getChatPanel(), presenter.getChatPanel());
        ImmersiveSwipeableController swipeable = (ImmersiveSwipeableController) presenter.getSwipeableController();
        assertSame(swipeable, presenter.getSwipeableController());
        assertSame(view(R.id.live_chat_swipeable_container), swipeable.getSwipeableContainer());
        assertTrue(presenter.getReplayPresenter() instanceof ReactionsPresenterImpl);
        assertSame(presenter.getReplayPresenter(), presenter.getReplayPresenter());
        TickerLiveChatLayout ticker = (TickerLiveChatLayout) presenter.getViewModel();
        assertSame(ticker, presenter.getViewModel());
        assertSame(view(R.id.ticker), ticker.getTickerRecyclerView());
        assertSame(view(R.id.ticker), presenter.getTickerView());
        assertSame(presenter.getFeedController(), presenter.getFeedController());
        assertSame(view(R.id.more_comments_icon), presenter.getMoreCommentsIcon());
        presenter.bindItems(new LiveChatData(), app.chatSession);
        // Unlike the other getters, the banner presenter is expected to be a different object on
        // each call after bindItems.
        assertNotSame(presenter.getBannerPresenter(), presenter.getBannerPresenter());
    }

    @Test
    public void showingAndHidingTheChatIsLoggedAndToldToItsListener() {
        LiveChatImmersivePresenter presenter = presenter();
        List<Boolean> told = new ArrayList<>();
        presenter.setListener(told::add);
        VisualElement element = LoggingTokens.create(128360);
        presenter.setVisualElement(element);
        int before = app.interactionLogger.events.size();

        presenter.setChatVisible(true);
        // The repeated setChatVisible(true) must not reach the listener or the logger again. Only
        // true then false are told, and exactly two events are logged, each naming the visual
        // element.
        presenter.setChatVisible(true);
        assertEquals(View.VISIBLE, view(R.id.immersive_live_chat_container).getVisibility());
        presenter.setChatVisible(false);
        assertEquals(View.GONE, view(R.id.immersive_live_chat_container).getVisibility());
        assertEquals(List.of(true, false), told);
        assertEquals(List.of("shown " + element, "hidden " + element),
                app.interactionLogger.events.subList(before, app.interactionLogger.events.size()));
    }

    @Test
    public void errorShowsInPlaceOfTheContentAndItsRetryRunsTheCallback() {
        LiveChatImmersivePresenter presenter = presenter();
        int[] retries = {0};
        // showError makes the whole chat container visible and swaps the content for the error
        // container with the message. It also wires the retry button, so one click bumps the
        // counter to 1.
        presenter.showError("Chat is unavailable", () -> retries[0]++);
        assertEquals(View.VISIBLE, view(R.id.immersive_live_chat_container).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.live_chat_error_container).getVisibility());
        assertEquals(View.GONE, view(R.id.live_chat_content_immersive).getVisibility());
        assertEquals("Chat is unavailable", ((TextView) view(R.id.live_chat_error_message)).getText().toString());
        view(R.id.live_chat_error_retry_button).performClick();
        assertEquals(1, retries[0]);

        // hideContent restores the content, hides the error, and clears the error message text.
        presenter.hideContent();
        assertEquals(View.GONE, view(R.id.live_chat_error_container).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.live_chat_content_immersive).getVisibility());
        assertEquals("", ((TextView) view(R.id.live_chat_error_message)).getText().toString());
    }

    @Test
    public void touchesOnTheFeedGoToTheChatAndAboveItToThePlayer() {
        LiveChatImmersivePresenter presenter = shownPresenter();
        int feedTop = rectOf(view(R.id.chat_feed)).top;
        // The feed's top pixel row already counts as in the chat, and one pixel above it does not.
        // Scrolls with the value 3 are intercepted on the feed but not 5 px above it.
        assertTrue(presenter.isTouchInChat(10, feedTop));
        assertFalse(presenter.isTouchInChat(10, feedTop - 1));
        assertTrue(presenter.shouldInterceptScroll(10, feedTop + 5, 3));
        assertFalse(presenter.shouldInterceptScroll(10, feedTop - 5, 3));
    }

    @Test
    public void timedReactionsShowForTheirTimeBesideANarrowedFeed() {
        LiveChatImmersivePresenter presenter = shownPresenter();
        // A 2000 ms and a 4000 ms reaction show together. The first child is the earlier one.
        // Advancing 2000 ms removes the first, and another 2000 ms, 4000 ms in all, removes the
        // second.
        presenter.showTimedReaction(new ReactionsMetadata("🎉", 2000));
        presenter.showTimedReaction(new ReactionsMetadata("👏", 4000));
        ViewGroup reactions = view(R.id.lightweight_engagement_in_reel_container);
        // While reactions show, their container takes the timed-reactions width, and the feed's
        // right margin makes room beside it.
        assertEquals(dimen(R.dimen.live_chat_timed_reactions_width), reactions.getLayoutParams().width);
        assertEquals(dimen(R.dimen.live_chat_timed_reactions_chat_feed_right_margin),
                ((ViewGroup.MarginLayoutParams) view(R.id.chat_feed).getLayoutParams()).rightMargin);
        assertEquals("🎉", ((TextView) reactions.getChildAt(0)).getText().toString());
        assertEquals(2, reactions.getChildCount());
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, reactions.getChildCount());
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, reactions.getChildCount());
    }

    // The feed's size and style.

    @Test
    public void tallFeedTakesFourTenthsWithPaddingOfFourTenths() {
        // The tall-feed flag raises the feed to 40% of the root height and its top padding to 40%
        // of the feed. A 1000 px root gives 400 px and 160 px.
        app.servedFlags.put(TALL_FEED, true);
        presenter();
        int feedHeight = (int) (root.getHeight() * 0.4f);
        ViewGroup feed = view(R.id.chat_feed_and_more_comments_icon_container);
        assertEquals(feedHeight, feed.getLayoutParams().height);
        assertEquals((int) (feedHeight * 0.4f), feed.getPaddingTop());
    }

    @Test
    public void landscapeSizesTheFeedFromTheShortSideAndHidesTheReactions() {
        LiveChatImmersivePresenter presenter = presenter();
        // In landscape the 30% share is taken of the root's shorter side, and the reactions
        // container is hidden. Back in portrait, the share is taken of the longer side and the
        // reactions show again.
        presenter.onLayoutModeChanged(true);
        assertEquals((int) (Math.min(root.getWidth(), root.getHeight()) * 0.3f),
                view(R.id.chat_feed_and_more_comments_icon_container).getLayoutParams().height);
        assertEquals(View.GONE, view(R.id.lightweight_engagement_in_reel_container).getVisibility());
        presenter.onLayoutModeChanged(false);
        assertEquals((int) (Math.max(root.getWidth(), root.getHeight()) * 0.3f),
                view(R.id.chat_feed_and_more_comments_icon_container).getLayoutParams().height);
        assertEquals(View.VISIBLE, view(R.id.lightweight_engagement_in_reel_container).getVisibility());
    }

    @Test
    public void aPlayerEventLaysTheChatOutForTheOrientationNow() {
        presenter();
        // Changing the qualifiers alone does not relayout. Publishing a player event makes the
        // presenter lay out for the now-landscape configuration.
        RuntimeEnvironment.setQualifiers("+land");
        app.playerEventStream.publish("resized");
        assertEquals((int) (Math.min(root.getWidth(), root.getHeight()) * 0.3f),
                view(R.id.chat_feed_and_more_comments_icon_container).getLayoutParams().height);
        assertEquals(View.GONE, view(R.id.lightweight_engagement_in_reel_container).getVisibility());
    }

    @Test
    public void onATelevisionPlayerEventsAreNotFollowed() {
        // With the leanback system feature reported, the same event is expected to leave the
        // reactions visible, so the presenter is not following player events there.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        presenter();
        app.playerEventStream.publish("resized");
        assertEquals(View.VISIBLE, view(R.id.lightweight_engagement_in_reel_container).getVisibility());
    }

    @Test
    public void onStartSyncsTheLayoutAndKeepsTheReactionsWidth() {
        LiveChatImmersivePresenter presenter = presenter();
        // With no reaction shown, onStart leaves the reactions width at 0. After a reaction and a
        // switch to landscape, which hides the container, onStart restores the reactions width and
        // makes the container visible.
        presenter.onStart();
        assertEquals(0, view(R.id.lightweight_engagement_in_reel_container).getLayoutParams().width);
        presenter.showTimedReaction(new ReactionsMetadata("🎉", 1000));
        presenter.onLayoutModeChanged(true);
        presenter.onStart();
        assertEquals(dimen(R.dimen.live_chat_timed_reactions_width),
                view(R.id.lightweight_engagement_in_reel_container).getLayoutParams().width);
        assertEquals(View.VISIBLE, view(R.id.lightweight_engagement_in_reel_container).getVisibility());
    }

    @Test
    public void gradientStyle80GivesTheHeavyGradientAndTheThemesOverlayColour() {
        // Gradient value 80 gives the feed and the error container the same bitmap gradient. It
        // also gives the spacer, input panel, ticker and banner a plain colour resolved from the
        // theme's ytOverlayBackgroundHeavy attribute.
        app.servedValues.put(GRADIENT_LEVEL, 80L);
        presenter();
        int heavy = pixel(view(R.id.chat_feed_and_more_comments_icon_container));
        assertEquals(heavy, pixel(view(R.id.live_chat_error_container)));
        int colour = ThemeAttrResolver.resolveColor(activity, R.attr.ytOverlayBackgroundHeavy);
        for (int id : new int[] {R.id.spacer_view, R.id.live_chat_input_action_panel, R.id.ticker, R.id.live_chat_banner_container}) {
            assertEquals(colour, ((ColorDrawable) view(id).getBackground()).getColor());
        }

        app.servedValues.put(GRADIENT_LEVEL, 70L);
        // The layout is re-inflated so the 70 style starts from unstyled views. The root must be
        // looked up again because the old one left the hierarchy.
        activity.setContentView(R.layout.live_chat_immersive_overlay);
        root = activity.findViewById(R.id.live_chat_immersive_root);
        presenter();
        assertTrue(heavy != pixel(view(R.id.chat_feed_and_more_comments_icon_container)));
        assertEquals(activity.getColor(R.color.live_chat_background_gradient_end_color),
                ((ColorDrawable) view(R.id.spacer_view).getBackground()).getColor());
    }

    @Test
    public void gradientStylesOtherThan80And70ChangeNoBackground() {
        // Value 60 is expected to leave both the feed and the spacer with no background at all.
        app.servedValues.put(GRADIENT_LEVEL, 60L);
        presenter();
        assertNull(view(R.id.chat_feed_and_more_comments_icon_container).getBackground());
        assertNull(view(R.id.spacer_view).getBackground());
    }

    // Error, retry and loading.

    @Test
    public void loadingSpinnerShowsOnEntryUntilTheContentShowsWhenItsConfigIsOn() {
        // With the spinner config on, onEnter shows the chat container and the loading spinner,
        // and hideContent is what hides the spinner again.
        app.servedFlags.put(ImmersiveChatConfig.LOADING_SPINNER, true);
        LiveChatImmersivePresenter presenter = presenter();
        presenter.onEnter();
        assertEquals(View.VISIBLE, view(R.id.immersive_live_chat_container).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.chat_feed_loading_spinner).getVisibility());
        presenter.hideContent();
        assertEquals(View.GONE, view(R.id.chat_feed_loading_spinner).getVisibility());
    }

    @Test
    public void withoutTheSpinnerConfigEntryShowsNothing() {
        // Without that config, onEnter leaves the container and the spinner gone.
        presenter().onEnter();
        assertEquals(View.GONE, view(R.id.immersive_live_chat_container).getVisibility());
        assertEquals(View.GONE, view(R.id.chat_feed_loading_spinner).getVisibility());
    }

    @Test
    public void keepVisibleFlagLeavesTheErrorUpInTheImmersiveMode() {
        // With the keep-visible flag, hideContent still hides an error before onEnter. After
        // onEnter, the same call leaves the error container showing.
        app.servedFlags.put(KEEP_VISIBLE_IN_OVERLAY, true);
        LiveChatImmersivePresenter presenter = presenter();
        presenter.showError("offline", () -> { });
        presenter.hideContent();
        assertEquals(View.GONE, view(R.id.live_chat_error_container).getVisibility());
        presenter.showError("offline", () -> { });
        presenter.onEnter();
        presenter.hideContent();
        assertEquals(View.VISIBLE, view(R.id.live_chat_error_container).getVisibility());
    }

    // Touch and scroll routing.

    @Test
    public void aHiddenOrNotEnteredChatTakesNoTouch() {
        LiveChatImmersivePresenter presenter = presenter();
        // Before the chat is shown, no point is in the chat. Shown but not entered, the feed still
        // takes neither touches nor scrolls. After onEnter, touches across the full root width on
        // the feed count.
        ShadowLooper.idleMainLooper();
        assertFalse(presenter.isTouchInChat(10, 400));
        presenter.setChatVisible(true);
        ShadowLooper.idleMainLooper();
        int feedTop = rectOf(view(R.id.chat_feed)).top;
        assertFalse(presenter.isTouchInChat(10, feedTop + 5));
        assertFalse(presenter.shouldInterceptScroll(10, feedTop + 5, 3));
        presenter.onEnter();
        assertTrue(presenter.isTouchInChat(10, feedTop + 5));
        assertTrue(presenter.isTouchInChat(root.getWidth() - 1, feedTop + 5));
    }

    @Test
    public void touchesOnVisibleWidgetsGoToTheChat() {
        LiveChatImmersivePresenter presenter = shownPresenter();
        WidgetOverlayController overlay = presenter.getWidgetOverlay();
        assertSame(activity.findViewById(R.id.immersive_live_ephemeral_widget_overlay), overlay.ephemeralOverlay);
        View poll = new View(activity);
        View pinned = new View(activity);
        // Layout params are set after the widgets are added, which puts the poll at the start and
        // the pinned widget at the end of the overlay. A point 10 px right of the poll falls
        // outside both.
        overlay.addWidget("poll", poll, false);
        overlay.addWidget("pinned", pinned, true);
        poll.setLayoutParams(new android.widget.FrameLayout.LayoutParams(50, 50));
        pinned.setLayoutParams(new android.widget.FrameLayout.LayoutParams(50, 50, Gravity.END));
        ShadowLooper.idleMainLooper();
        Rect pollRect = rectOf(poll);
        Rect pinnedRect = rectOf(pinned);
        assertTrue(presenter.isTouchInChat(pollRect.left + 1, pollRect.top + 1));
        assertTrue(presenter.isTouchInChat(pinnedRect.left + 1, pinnedRect.top + 1));
        assertFalse(presenter.isTouchInChat(pollRect.right + 10, pollRect.top + 1));

        // Hiding the ephemeral overlay is expected to make touches on the poll miss the chat.
        overlay.ephemeralOverlay.setVisibility(View.GONE);
        assertFalse(presenter.isTouchInChat(pollRect.left + 1, pollRect.top + 1));
    }

    @Test
    public void anExpandedSwipeablePanelTakesTouchesAndOnlyDownwardScrolls() {
        LiveChatImmersivePresenter presenter = shownPresenter();
        BaseSwipeableController swipeable = (BaseSwipeableController) presenter.getSwipeableController();
        // While expanded, isAboveSwipeableLayout is true from the container's top row and false
        // one pixel above it. Scrolls there with value 2 are intercepted and value 1 is not. Once
        // collapsed, the top row no longer counts.
        swipeable.setExpanded(true);
        ShadowLooper.idleMainLooper();
        int top = rectOf(swipeable.getSwipeableContainer()).top;
        assertTrue(presenter.isAboveSwipeableLayout(top));
        assertFalse(presenter.isAboveSwipeableLayout(top - 1));
        assertTrue(presenter.shouldInterceptScroll(10, top, 2));
        assertFalse(presenter.shouldInterceptScroll(10, top, 1));
        swipeable.setExpanded(false);
        assertFalse(presenter.isAboveSwipeableLayout(top));
    }

    @Test
    public void scrollsInAFeedAtItsTopAreInterceptedUnlessUpwardOrInAReplay() {
        LiveChatImmersivePresenter presenter = shownPresenter();
        // With a short feed at its top, value 2 is not intercepted but values 3 and 1 are. With
        // replay enabled, neither 3 nor 1 is intercepted.
        int y = rectOf(view(R.id.chat_feed)).top + 5;
        assertFalse(presenter.shouldInterceptScroll(10, y, 2));
        assertTrue(presenter.shouldInterceptScroll(10, y, 3));
        assertTrue(presenter.shouldInterceptScroll(10, y, 1));
        presenter.setReplayEnabled(true);
        assertFalse(presenter.shouldInterceptScroll(10, y, 3));
        assertFalse(presenter.shouldInterceptScroll(10, y, 1));

        presenter.bindItems(new LiveChatData(), app.chatSession);
        // Thirty messages make the feed scrollable upward. With replay still enabled, values 2 and
        // 3 are now intercepted and value 1 is not.
        for (int i = 0; i < 30; i++) {
            app.chatSession.deliver("message " + i);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(view(R.id.chat_feed).canScrollVertically(-1));
        assertTrue(presenter.shouldInterceptScroll(10, y, 2));
        assertTrue(presenter.shouldInterceptScroll(10, y, 3));
        assertFalse(presenter.shouldInterceptScroll(10, y, 1));
    }

    @Test
    public void outsideItsLayoutModeNoScrollIsIntercepted() {
        LiveChatImmersivePresenter presenter = shownPresenter();
        int y = rectOf(view(R.id.chat_feed)).top + 5;
        // After onDetach, even a scroll with value 3 on the feed is not intercepted.
        presenter.onDetach();
        assertFalse(presenter.shouldInterceptScroll(10, y, 3));
    }

    @Test
    public void widgetsAnchorToTheChatPanelOnlyWithTheFlagAndABuiltOverlay() {
        View panel = new View(activity);
        // This presenter is built before the anchor flag is put. Its overlay exists when the panel
        // view is set, yet no anchor is kept.
        LiveChatImmersivePresenter plain = shownPresenter();
        plain.getWidgetOverlay();
        plain.setChatPanelView(panel);
        assertNull(plain.getWidgetOverlay().anchorView);

        app.servedFlags.put(WIDGET_ANCHOR, true);
        LiveChatImmersivePresenter anchored = shownPresenter();
        // With the flag, the first setChatPanelView runs before the overlay is built, so no anchor
        // is set, and the getter in the assertion then builds the overlay. The second call finds
        // the built overlay and anchors the widgets to the panel.
        anchored.setChatPanelView(panel);
        assertNull(anchored.getWidgetOverlay().anchorView);
        anchored.setChatPanelView(panel);
        assertSame(panel, anchored.getWidgetOverlay().anchorView);
    }

    // Timed reactions and detaching.

    @Test
    public void detachingHidesTheChatAndUndoesTheTimedReactions() {
        // onDetach is expected to hide the container and reset its alpha to 1. It zeroes the
        // reactions width, removes the shown reaction, and clears the feed's right margin. It also
        // stops following the session, so a later message adds no row.
        LiveChatImmersivePresenter presenter = shownPresenter();
        presenter.bindItems(new LiveChatData(), app.chatSession);
        presenter.showTimedReaction(new ReactionsMetadata("🎉", 5000));
        presenter.setImmersiveAlpha(0.5f);
        presenter.onDetach();
        assertEquals(View.GONE, view(R.id.immersive_live_chat_container).getVisibility());
        assertEquals(1f, view(R.id.immersive_live_chat_container).getAlpha(), 0);
        assertEquals(0, view(R.id.lightweight_engagement_in_reel_container).getLayoutParams().width);
        assertEquals(0, ((ViewGroup) view(R.id.lightweight_engagement_in_reel_container)).getChildCount());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) view(R.id.chat_feed).getLayoutParams()).rightMargin);
        app.chatSession.deliver("after detach");
        assertEquals(0, ((ViewGroup) view(R.id.chat_feed)).getChildCount());
    }
}
