/*
 * Runs the immersive live chat that sits over the player in layout mode 2. It sizes and styles the
 * feed area once when constructed, then keeps it in step with orientation through onStart and
 * onLayoutModeChanged. Most sub-components, such as the swipeable controller, input panel, replay
 * reactions, engagement ticker, feed controller and widget overlay, are built from injected
 * factories on first request and cached in fields. isTouchInChat, isAboveSwipeableLayout and
 * shouldInterceptScroll decide which touches and scrolls the chat claims, using the overlay
 * widgets, the feed's on-screen rect and the expanded swipeable container. setChatVisible,
 * showError, hideContent and onDetach switch the container, content, error and spinner views
 * between states and log shown or hidden events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.libraries.youtube.livechat.ui.common.WrappedLinearLayoutManager;
import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;

import java.util.Iterator;
import java.util.Map;

import anddea.youtube.R;

public final class LiveChatImmersivePresenter extends BaseChatPresenter {
    /**
     * Builds the ticker adapter from the header width resource minus the item margin resource. For
     * example, a 300px header with an 8px margin passes 292.
     */
    @Override
    protected final TickerAdapter createTickerHeader() {
        Context context = this.context;
        int width = context.getResources().getDimensionPixelOffset(R.dimen.live_chat_ticker_header_width);
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.live_chat_ticker_item_margin);
        return new TickerAdapter(width - margin);
    }

    @Override
    protected final boolean isChatInteractive() {
        return true;
    }

    /**
     * These view and controller fields start null. Their getters fill them on first use, either by
     * finding a view under rootView or by building an object from the matching factory.
     */
    private RecyclerView chatFeed;
    private View moreCommentsIcon;
    private RecyclerView tickerView;
    private View errorContainer;
    private ProgressBar loadingSpinner;
    private ChatFeedController feedController;
    private InputPresenterImpl chatPanel;
    private ImmersiveSwipeableController swipeableController;
    private WidgetOverlayController widgetOverlayController;
    private ReactionsPresenterImpl reactionsPresenter;
    /**
     * Set by showTimedReaction and released and cleared in onDetach. Whether it is non-null
     * decides if onStart reapplies the timed-reactions width.
     */
    private TimedReactionsController timedReactionsController;
    private EngagementPresenter engagementPresenter;
    private final FeedDependencies feedDependencies;
    private final FeedActionHandler feedActionHandler;
    private final LazyProvider primaryFeedProvider;
    public final View rootView;
    /**
     * Read from rootView only once, in the constructor, and reused by every later applyFeedLayout
     * call instead of being measured again. View.getHeight and getWidth report 0 before the first
     * layout pass.
     */
    public final int rootHeight;
    public final int rootWidth;
    private final TimeSource timeSource;
    private final InputPresenterFactory inputPresenterFactory;
    private final ReactionsPresenterFactory reactionsPresenterFactory;
    private final SwipeableControllerFactory swipeableControllerFactory;
    private final InteractionLogger interactionLogger;
    private final ViewGroup immersiveContainer;
    private final LazyProvider secondaryFeedProvider;
    private final ImmersiveComponentFactory timedReactionsFactory;
    private final WidgetOverlayFactory widgetOverlayFactory;
    private final ImmersiveComponentFactory engagementFactory;
    public final ViewGroup chatFeedContainer;
    public final ViewGroup anchorContainerOne;
    public final ViewGroup anchorContainerTwo;
    private final ViewGroup reelEngagementContainer;
    private final ImmersiveChatConfig immersiveChatConfig;

    /**
     * Stores the dependencies and finds the containers under rootView. It then sizes the feed for
     * the current orientation with zero inset, may paint gradient backgrounds, and subscribes a
     * callback to the event stream except on television devices. The base class and
     * interactionLogger each get their logger from a separate loggerSource.getLogger() call.
     */
    public LiveChatImmersivePresenter(Context context, ChatSession chatSession, ThemeController themeController, InteractionLoggerProvider loggerSource, TimeSource timeSource, FeedActionHandler feedActionHandler, LazyProvider primaryFeedProvider, LazyProvider secondaryFeedProvider, ChatAdapterFactory adapterFactory, InputPresenterFactory inputPresenterFactory, ReactionsPresenterFactory reactionsPresenterFactory, SwipeableControllerFactory swipeableControllerFactory, EventStream eventStream, ImmersiveComponentFactory timedReactionsFactory, WidgetOverlayFactory widgetOverlayFactory, ExperimentFlags flags, ImmersiveChatConfig immersiveChatConfig, FeedDependencies feedDependencies, ImmersiveComponentFactory engagementFactory, ChatLoggingContext loggingContext, View rootView, PlayerEvents playerEvents) {
        super(context, chatSession, themeController, loggerSource.getLogger(), adapterFactory, flags, loggingContext);
        this.feedDependencies = feedDependencies;
        this.feedActionHandler = feedActionHandler;
        this.primaryFeedProvider = primaryFeedProvider;
        this.rootView = rootView;
        this.rootHeight = this.rootView.getHeight();
        this.rootWidth = this.rootView.getWidth();
        this.timeSource = timeSource;
        this.inputPresenterFactory = inputPresenterFactory;
        this.reactionsPresenterFactory = reactionsPresenterFactory;
        this.swipeableControllerFactory = swipeableControllerFactory;
        this.interactionLogger = loggerSource.getLogger();
        this.immersiveContainer = (ViewGroup) this.rootView.findViewById(R.id.immersive_live_chat_container);
        this.secondaryFeedProvider = secondaryFeedProvider;
        this.timedReactionsFactory = timedReactionsFactory;
        this.widgetOverlayFactory = widgetOverlayFactory;
        this.engagementFactory = engagementFactory;
        this.chatFeedContainer = (ViewGroup) this.rootView.findViewById(R.id.chat_feed_and_more_comments_icon_container);
        this.anchorContainerOne = (ViewGroup) this.rootView.findViewById(R.id.above_anchor_start_aligned_container_1);
        this.anchorContainerTwo = (ViewGroup) this.rootView.findViewById(R.id.above_anchor_start_aligned_container_2);
        boolean tallFeedEnabled = flags.isTallFeedEnabled();
        boolean landscape = isLandscape(context);
        ViewGroup chatFeedContainer = this.chatFeedContainer;
        // Sizes the feed straight away for the orientation at construction. onLayoutModeChanged
        // repeats the same call later with the same stored root sizes.
        applyFeedLayout(this.rootView, chatFeedContainer, this.anchorContainerOne, this.anchorContainerTwo, this.rootHeight, this.rootWidth, 0, tallFeedEnabled, landscape);
        this.reelEngagementContainer = (ViewGroup) this.rootView.findViewById(R.id.lightweight_engagement_in_reel_container);
        this.immersiveChatConfig = immersiveChatConfig;
        // Any level above zero other than 80 or 70 leaves bgRes at 0, so no backgrounds change at
        // all.
        if (flags.getGradientLevel() > 0L) {
            // Level 80 selects the heavy gradient, level 70 the medium one.
            int bgRes;
            if (flags.getGradientLevel() == 80L) {
                bgRes = R.drawable.live_chat_immersive_gradient_background;
            } else if (flags.getGradientLevel() == 70L) {
                bgRes = R.drawable.live_chat_immersive_medium_gradient_background;
            } else {
                bgRes = 0;
            }
            if (bgRes > 0) {
                if (chatFeedContainer != null) {
                    chatFeedContainer.setBackgroundResource(bgRes);
                }
                // Found directly rather than through getErrorContainer, so the errorContainer
                // cache field stays unset here.
                View errorContainer = this.rootView.findViewById(R.id.live_chat_error_container);
                if (errorContainer != null) {
                    errorContainer.setBackgroundResource(bgRes);
                }
                // The bars around the feed get a solid color rather than the drawable. Since bgRes
                // is only non-zero for levels 80 and 70, the else branch always means level 70 and
                // uses the gradient end color resource.
                int color;
                if (flags.getGradientLevel() == 80L) {
                    color = ThemeAttrResolver.resolveColor(context, R.attr.ytOverlayBackgroundHeavy);
                } else {
                    color = context.getResources().getColor(R.color.live_chat_background_gradient_end_color);
                }
                View spacerView = this.rootView.findViewById(R.id.spacer_view);
                if (spacerView != null) {
                    spacerView.setBackgroundColor(color);
                }
                View actionPanel = this.rootView.findViewById(R.id.live_chat_input_action_panel);
                if (actionPanel != null) {
                    actionPanel.setBackgroundColor(color);
                }
                View tickerView = this.rootView.findViewById(R.id.ticker);
                if (tickerView != null) {
                    tickerView.setBackgroundColor(color);
                }
                View bannerContainer = this.rootView.findViewById(R.id.live_chat_banner_container);
                if (bannerContainer != null) {
                    bannerContainer.setBackgroundColor(color);
                }
            }
        }
        // On television devices no callback is subscribed, so the event stream never reaches this
        // presenter.
        if (!DeviceTraits.isTelevision(context)) {
            eventStream.subscribe(new ImmersiveChatCallback(this, playerEvents, flags, context, 18));
        }
    }

    // Sizes the feed container from the player's long side (portrait) or short side (landscape)
    // and shifts the anchored containers down by the feed's top padding.
    public static void applyFeedLayout(View rootView, View feedContainer, View firstAnchor, View secondAnchor, int height, int width, int inset, boolean tallFeedEnabled, boolean landscape) {
        // Does nothing unless all four views exist. It also skips all sizing when the feed
        // container has no layout params.
        if (rootView != null && feedContainer != null && firstAnchor != null && secondAnchor != null) {
            int min = Math.min(height, width);
            int max = Math.max(height, width);
            // For a 1080x2340 root in portrait with inset 0, available is 2340. The feed gets
            // 702px (30%) with a 140px top padding (20%); with the tall feed it gets 936px and
            // 374px. In landscape available is 1080, which gives 324px and 64px.
            int available = (landscape ? min : max) - inset;
            ViewGroup.LayoutParams layoutParams = feedContainer.getLayoutParams();
            if (layoutParams != null) {
                int feedHeight = layoutParams.height = (int) (available * (tallFeedEnabled ? 0.4F : 0.3F));
                feedContainer.setLayoutParams(layoutParams);
                float topPaddingRatio = tallFeedEnabled ? 0.4F : 0.2F;
                int bottomPadding = rootView.getResources()
                        .getDimensionPixelOffset(R.dimen.live_chat_immersive_feed_container_padding);
                // The (int) casts truncate toward zero, so 140.4 becomes 140. The bottom padding
                // is a fixed dimension and does not scale with the feed.
                int topPadding = (int) (feedHeight * topPaddingRatio);
                feedContainer.setPadding(0, topPadding, 0, bottomPadding);
                float offset = topPadding;
                firstAnchor.setTranslationY(offset);
                secondAnchor.setTranslationY(offset);
            }
        }
    }

    /**
     * Compares against Configuration.ORIENTATION_LANDSCAPE (2), so undefined or square
     * orientations count as portrait.
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == 2;
    }

    /**
     * Keeps content and error mutually exclusive. Passing View.VISIBLE (0) makes the immersive
     * content GONE and shows the error container. Any other value shows the content and gives the
     * error container that value. showError passes 0 and hideContent passes 8.
     */
    private final void setContentVisibility(int visibility) {
        ((ViewGroup) this.rootView.findViewById(R.id.live_chat_content_immersive)).setVisibility(visibility == 0 ? 8 : 0);
        View errorContainer = getErrorContainer();
        errorContainer.setVisibility(visibility);
    }

    /**
     * Finds the spinner on first use and caches it. onEnter calls this with 0 and hideContent with
     * 8, and both do so only when isImmersiveChatEnabled is true.
     */
    private final void setLoadingVisibility(int visibility) {
        if (this.loadingSpinner == null) {
            this.loadingSpinner = (ProgressBar) this.rootView.findViewById(R.id.chat_feed_loading_spinner);
        }
        this.loadingSpinner.setVisibility(visibility);
    }

    /**
     * Widens the reel engagement container to the timed-reactions width and sets the chat feed's
     * right margin to the matching dimension. onDetach undoes both by writing zero. Nothing
     * changes when the reel container is absent, and the feed margin is only touched inside that
     * check.
     */
    private final void applyTimedReactionsWidth() {
        ViewGroup reelEngagementContainer = this.reelEngagementContainer;
        if (reelEngagementContainer != null) {
            ViewGroup.LayoutParams layoutParams = reelEngagementContainer.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = this.rootView.getResources().getDimensionPixelOffset(R.dimen.live_chat_timed_reactions_width);
                reelEngagementContainer.setLayoutParams(layoutParams);
            }
            RecyclerView chatFeedView = getChatFeedView();
            if (chatFeedView != null) {
                int margin = this.rootView.getResources().getDimensionPixelOffset(R.dimen.live_chat_timed_reactions_chat_feed_right_margin);
                MarginPadding marginRight = new MarginPadding(margin, 3, null);
                ThemeAttrResolver.updateLayoutParams(chatFeedView, marginRight, ViewGroup.MarginLayoutParams.class);
            }
        }
    }

    /**
     * Returns the config's loading-spinner setting. onEnter and hideContent use it to decide
     * whether to touch the spinner, and onEnter also uses it to decide whether to force the chat
     * visible.
     */
    private final boolean isImmersiveChatEnabled() {
        return this.immersiveChatConfig.isLoadingSpinnerEnabled();
    }

    /**
     * Built on first call from the factory's lazy providers and then cached. Each provider result,
     * plus rootView and the logger, goes through getClass(), so a null dependency throws
     * NullPointerException here before construction. The logger comes from loggerHolder, not from
     * the interactionLogger field.
     */
    @Override
    public final SwipeableController getSwipeableController() {
        if (this.swipeableController == null) {
            SwipeableControllerFactory factory = this.swipeableControllerFactory;
            View rootView = this.rootView;
            InteractionLogger logger = this.loggerHolder.getLogger();
            Context context = (Context) ((LazyProvider) factory.contextProvider).get();
            context.getClass();
            IconProvider iconProvider = (IconProvider) ((LazyProvider) factory.iconProviderSource).get();
            iconProvider.getClass();
            ChatEventLogger eventLogger = (ChatEventLogger) ((LazyProvider) factory.eventLoggerProvider).get();
            eventLogger.getClass();
            CommandResolver commandResolver = (CommandResolver) ((LazyProvider) factory.commandResolverProvider).get();
            commandResolver.getClass();
            Handler handler = (Handler) ((LazyProvider) factory.handlerProvider).get();
            handler.getClass();
            ChatTimer timer = (ChatTimer) ((LazyProvider) factory.timerProvider).get();
            timer.getClass();
            ChatExperiments experiments = (ChatExperiments) ((LazyProvider) factory.experimentsProvider).get();
            experiments.getClass();
            ChatTokenProvider chatTokenProvider = (ChatTokenProvider) ((LazyProvider) factory.tokenSource).get();
            chatTokenProvider.getClass();
            ProfileLoader profileLoader = (ProfileLoader) ((LazyProvider) factory.profileLoaderProvider).get();
            profileLoader.getClass();
            Navigator navigator = (Navigator) ((LazyProvider) factory.navigatorProvider).get();
            navigator.getClass();
            DrawerLauncher drawerLauncher = (DrawerLauncher) ((LazyProvider) factory.drawerLauncherProvider).get();
            drawerLauncher.getClass();
            TextInputEntityProvider textInputEntityProvider = (TextInputEntityProvider) ((LazyProvider) factory.textEntitySource).get();
            textInputEntityProvider.getClass();
            rootView.getClass();
            logger.getClass();
            this.swipeableController = new ImmersiveSwipeableController(context, iconProvider, eventLogger, commandResolver, handler, timer, experiments, chatTokenProvider, profileLoader, navigator, drawerLauncher, textInputEntityProvider, this, rootView, logger);
        }
        return this.swipeableController;
    }

    /**
     * Resizes the feed for the new orientation using the root sizes stored at construction. The
     * reel engagement container is hidden with GONE in landscape and shown in portrait.
     */
    @Override
    public final void onLayoutModeChanged(boolean landscape) {
        boolean tallFeedEnabled = this.flags.isTallFeedEnabled();
        applyFeedLayout(this.rootView, this.chatFeedContainer, this.anchorContainerOne, this.anchorContainerTwo, this.rootHeight, this.rootWidth, 0, tallFeedEnabled, landscape);
        ViewGroup reelEngagementContainer = this.reelEngagementContainer;
        if (reelEngagementContainer != null) {
            reelEngagementContainer.setVisibility(landscape ? 8 : 0);
        }
    }

    /**
     * After the base start, restores the timed-reactions width only if a controller already
     * exists. It then reapplies the layout for the orientation the context reports now.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (this.timedReactionsController != null) {
            applyTimedReactionsWidth();
        }
        onLayoutModeChanged(isLandscape(this.context));
    }

    /**
     * The chat view becomes the overlay's anchor only when the widget-anchor flag is set and the
     * overlay controller already exists. Otherwise the call is dropped, so getWidgetOverlay must
     * have created the controller first.
     */
    @Override
    public final void setChatPanelView(View chatView) {
        if (this.flags.isWidgetAnchorEnabled()) {
            WidgetOverlayController widgetOverlayController = this.widgetOverlayController;
            if (widgetOverlayController != null) {
                widgetOverlayController.anchorView = chatView;
            }
        }
    }

    /**
     * When the spinner setting is on, entering forces the immersive container visible and shows
     * the loading spinner. hideContent hides the spinner again.
     */
    @Override
    public final void onEnter() {
        super.onEnter();
        if (isImmersiveChatEnabled()) {
            setChatVisible(true);
            setLoadingVisibility(0);
        }
    }

    /**
     * Checks a screen point in order. A hidden container never claims a touch. Next come visible
     * ephemeral widgets whose global rect holds the point, then a persistent widget found at the
     * point. Finally, in layout mode 2 with a feed view, the point counts if it is in the expanded
     * swipeable area or at or below the feed's top. For example, with the feed top at 1500, y of
     * 1600 returns true, while y of 1400 is true only if the expanded swipeable container starts
     * at or above 1400.
     */
    @Override
    public final boolean isTouchInChat(float x, float y) {
        ViewGroup immersiveContainer = this.immersiveContainer;
        if (immersiveContainer.getVisibility() != View.VISIBLE) {
            return false;
        }
        WidgetOverlayController widgetOverlayController = this.widgetOverlayController;
        if (widgetOverlayController != null) {
            if (widgetOverlayController.ephemeralOverlay.getVisibility() == View.VISIBLE) {
                Map ephemeralWidgets = widgetOverlayController.ephemeralWidgets;
                if (!ephemeralWidgets.isEmpty()) {
                    // One Rect is reused for every widget, since getGlobalVisibleRect overwrites
                    // it. The float coordinates are truncated to int before contains.
                    Rect rect = new Rect();
                    Iterator it = ephemeralWidgets.values().iterator();
                    while (it.hasNext()) {
                        ((WidgetOverlayEntry) it.next()).view.getGlobalVisibleRect(rect);
                        if (rect.contains((int) x, (int) y)) {
                            return true;
                        }
                    }
                }
            }
            if (widgetOverlayController.persistentOverlay.getVisibility() == View.VISIBLE && !widgetOverlayController.persistentWidgets.isEmpty() && widgetOverlayController.findPersistentWidgetAt((int) x, (int) y).isPresent()) {
                return true;
            }
        }
        int visibility = immersiveContainer.getVisibility();
        Rect rect = null;
        if (visibility == 0 && this.layoutMode == 2) {
            RecyclerView chatFeedView = getChatFeedView();
            if (chatFeedView != null) {
                rect = new Rect();
                chatFeedView.getGlobalVisibleRect(rect);
            }
        }
        if (rect == null) {
            return false;
        }
        if (isAboveSwipeableLayout(y)) {
            return true;
        }
        // Only the vertical position is compared at this last step, so any x at or below the
        // feed's top edge counts as inside the chat.
        return y >= rect.top;
    }

    /**
     * Outside layout mode 2 it never intercepts. In the expanded swipeable area only direction 2
     * is intercepted. Inside the chat, when the feed is missing or cannot scroll further up,
     * direction 2 is refused and every other direction is treated as 1. The final rule intercepts
     * unless replay is active and the direction is 1. For example, with the feed at its top and
     * direction 3, the result is false when replay is active and true otherwise.
     */
    @Override
    public final boolean shouldInterceptScroll(float x, float y, int scrollDirection) {
        if (this.layoutMode != 2) {
            return false;
        }
        if (isAboveSwipeableLayout(y)) {
            return scrollDirection == 2;
        }
        if (isTouchInChat(x, y)) {
            RecyclerView chatFeedView = getChatFeedView();
            if (chatFeedView == null || !chatFeedView.canScrollVertically(-1)) {
                if (scrollDirection == 2) {
                    return false;
                }
                scrollDirection = 1;
            }
            return !isReplayActive() || scrollDirection != 1;
        }
        return false;
    }

    /**
     * Finds the chat feed on first call and caches it. Callers null-check the result, because the
     * lookup can find nothing.
     */
    @Override
    public final RecyclerView getChatFeedView() {
        if (this.chatFeed == null) {
            this.chatFeed = (RecyclerView) this.rootView.findViewById(R.id.chat_feed);
        }
        return this.chatFeed;
    }

    /**
     * Returns true when y is at or below the swipeable container's top edge. This holds only while
     * the immersive container is visible, the controller is expanded and the container view is
     * visible. Calling it builds the swipeable controller if it does not exist yet, and the cast
     * requires that controller to be a BaseSwipeableController.
     */
    public final boolean isAboveSwipeableLayout(float y) {
        if (this.immersiveContainer.getVisibility() != View.VISIBLE) {
            return false;
        }
        SwipeableController controller = getSwipeableController();
        if (controller != null) {
            BaseSwipeableController swipeable = (BaseSwipeableController) controller;
            if (swipeable.expanded) {
                LiveChatSwipeableContainerLayout layout = swipeable.getSwipeableContainer();
                Rect rect = null;
                if (layout != null && layout.getVisibility() == View.VISIBLE) {
                    rect = new Rect();
                    layout.getGlobalVisibleRect(rect);
                }
                if (rect == null) {
                    return false;
                }
                if (y >= rect.top) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always 2, the same value that the touch, scroll and hideContent checks compare layoutMode
     * with.
     */
    @Override
    public final int getLayoutMode() {
        return 2;
    }

    @Override
    public final RecyclerView getTickerView() {
        if (this.tickerView == null) {
            this.tickerView = (RecyclerView) this.rootView.findViewById(R.id.ticker);
        }
        return this.tickerView;
    }

    /**
     * Always null in this presenter.
     */
    @Override
    public final View getBannerView() {
        return null;
    }

    @Override
    public final View getMoreCommentsIcon() {
        if (this.moreCommentsIcon == null) {
            this.moreCommentsIcon = this.rootView.findViewById(R.id.more_comments_icon);
        }
        return this.moreCommentsIcon;
    }

    /**
     * Built on first call with a new time tracker on the time source's clock, both feed providers
     * and the immersive feed style, then cached.
     */
    @Override
    public final ChatFeedController getFeedController() {
        if (this.feedController == null) {
            TimeSource timeSource = this.timeSource;
            TimeTracker timeTracker = TimeTracker.builder(timeSource.clock).build();
            this.feedController = new ChatFeedControllerImpl(timeSource, timeTracker, this.feedActionHandler, this.baseInteractionLogger, TimeFormat.DEFAULT, this.feedDependencies, this.primaryFeedProvider, this.secondaryFeedProvider, FeedStyle.IMMERSIVE);
        }
        return this.feedController;
    }

    /**
     * Finds the error container on first call and caches it. showError null-checks the result
     * before using it.
     */
    public final View getErrorContainer() {
        if (this.errorContainer == null) {
            this.errorContainer = this.rootView.findViewById(R.id.live_chat_error_container);
        }
        return this.errorContainer;
    }

    /**
     * Built lazily like the swipeable controller: each provider result and rootView go through
     * getClass() so a null fails here, and the presenter is cached afterwards.
     */
    @Override
    public final ReactionsPresenter getReplayPresenter() {
        if (this.reactionsPresenter == null) {
            ReactionsPresenterFactory factory = this.reactionsPresenterFactory;
            View rootView = this.rootView;
            EventRenderer eventRenderer = (EventRenderer) ((LazyProvider) factory.eventRendererProvider).get();
            eventRenderer.getClass();
            ChatSession chatSession = (ChatSession) ((LazyProvider) factory.chatSessionProvider).get();
            chatSession.getClass();
            ChatExperiments experiments = (ChatExperiments) ((LazyProvider) factory.experimentsProvider).get();
            experiments.getClass();
            InteractionLoggerProvider loggerSource = (InteractionLoggerProvider) ((LazyProvider) factory.loggerSourceProvider).get();
            loggerSource.getClass();
            ChatTokenProvider chatTokenProvider = (ChatTokenProvider) ((LazyProvider) factory.tokenSource).get();
            chatTokenProvider.getClass();
            ChatLogger logger = (ChatLogger) ((LazyProvider) factory.chatLoggerProvider).get();
            logger.getClass();
            rootView.getClass();
            this.reactionsPresenter = new ReactionsPresenterImpl(eventRenderer, chatSession, experiments, loggerSource, chatTokenProvider, logger, rootView);
        }
        return this.reactionsPresenter;
    }

    /**
     * Built on first call and cached. Unlike the other factories here, these providers are read
     * without a LazyProvider cast. Every dependency is null-checked through getClass() before
     * construction, and the logger comes from loggerHolder.
     */
    @Override
    public final InputPresenter getChatPanel() {
        if (this.chatPanel == null) {
            InputPresenterFactory factory = this.inputPresenterFactory;
            View rootView = this.rootView;
            InteractionLogger logger = this.loggerHolder.getLogger();
            Context context = (Context) factory.contextProvider.get();
            context.getClass();
            Activity activity = (Activity) factory.activityProvider.get();
            activity.getClass();
            ChatInputHelper inputHelper = (ChatInputHelper) factory.inputHelperProvider.get();
            inputHelper.getClass();
            ChatEventLogger eventLogger = (ChatEventLogger) factory.eventLoggerProvider.get();
            eventLogger.getClass();
            ChatSession chatSession = (ChatSession) factory.chatSessionProvider.get();
            chatSession.getClass();
            IconProvider iconProvider = (IconProvider) factory.iconProviderSource.get();
            iconProvider.getClass();
            CommandResolver commandResolver = (CommandResolver) factory.commandResolverProvider.get();
            commandResolver.getClass();
            AuthIdentityProvider authIdentityProvider = (AuthIdentityProvider) factory.authIdentitySource.get();
            authIdentityProvider.getClass();
            ChatCommandHandler commandHandler = (ChatCommandHandler) factory.commandHandlerProvider.get();
            commandHandler.getClass();
            ModerationHandler moderationHandler = (ModerationHandler) factory.moderationHandlerProvider.get();
            moderationHandler.getClass();
            ChatPreferenceStore preferences = (ChatPreferenceStore) factory.preferenceStoreProvider.get();
            preferences.getClass();
            NetworkApi networkApi = (NetworkApi) factory.networkApiProvider.get();
            networkApi.getClass();
            IdentityProvider identityProvider = (IdentityProvider) factory.identitySource.get();
            identityProvider.getClass();
            ChatStyleResolver styleResolver = (ChatStyleResolver) factory.styleResolverProvider.get();
            styleResolver.getClass();
            ViewabilityLogger viewabilityLogger = (ViewabilityLogger) factory.viewabilityLoggerProvider.get();
            viewabilityLogger.getClass();
            ChatExperiments experiments = (ChatExperiments) factory.experimentsProvider.get();
            experiments.getClass();
            SearchStateProvider searchStateProvider = (SearchStateProvider) factory.searchStateSource.get();
            searchStateProvider.getClass();
            ChatPanelAnimator animator = (ChatPanelAnimator) factory.animatorProvider.get();
            animator.getClass();
            BrandingProvider branding = (BrandingProvider) factory.brandingSource.get();
            branding.getClass();
            PerformanceTracer performanceTracer = (PerformanceTracer) factory.performanceTracerProvider.get();
            performanceTracer.getClass();
            EventRenderer eventRenderer = (EventRenderer) factory.eventRendererProvider.get();
            eventRenderer.getClass();
            ExperimentFlags experimentFlags = (ExperimentFlags) factory.flagsProvider.get();
            experimentFlags.getClass();
            Announcer announcer = (Announcer) factory.announcerProvider.get();
            announcer.getClass();
            LocationExemptionListener exemptionListener = (LocationExemptionListener) factory.exemptionListenerProvider.get();
            exemptionListener.getClass();
            InlineMessageEmitter inlineMessageEmitter = (InlineMessageEmitter) factory.inlineMessageEmitterProvider.get();
            inlineMessageEmitter.getClass();
            WatchUiConfig watchUiConfig = (WatchUiConfig) factory.watchUiConfigProvider.get();
            watchUiConfig.getClass();
            TextInputEntityProvider textInputEntityProvider = (TextInputEntityProvider) factory.textEntitySource.get();
            textInputEntityProvider.getClass();
            Context themedContext = (Context) factory.themedContextProvider.get();
            themedContext.getClass();
            rootView.getClass();
            logger.getClass();
            this.chatPanel = new InputPresenterImpl(context, activity, inputHelper, eventLogger, chatSession, iconProvider, commandResolver, authIdentityProvider, commandHandler, moderationHandler, preferences, networkApi, identityProvider, styleResolver, viewabilityLogger, experiments, searchStateProvider, animator, branding, performanceTracer, eventRenderer, experimentFlags, announcer, exemptionListener, inlineMessageEmitter, watchUiConfig, textInputEntityProvider, themedContext, rootView, logger);
        }
        return this.chatPanel;
    }

    /**
     * Lazily creates the ticker-based engagement layout from the engagement factory, passing the
     * interactionLogger field, and caches it.
     */
    @Override
    public final EngagementPresenter getViewModel() {
        if (this.engagementPresenter == null) {
            ImmersiveComponentFactory factory = this.engagementFactory;
            View rootView = this.rootView;
            InteractionLogger logger = this.interactionLogger;
            Context context = (Context) ((LazyProvider) factory.contextProvider).get();
            context.getClass();
            ChatSession chatSession = (ChatSession) ((LazyProvider) factory.chatSessionProvider).get();
            chatSession.getClass();
            ThemeResolver themeResolver = (ThemeResolver) ((LazyProvider) factory.themeResolverProvider).get();
            themeResolver.getClass();
            ThemeController themeController = (ThemeController) ((LazyProvider) factory.themeControllerProvider).get();
            themeController.getClass();
            rootView.getClass();
            logger.getClass();
            this.engagementPresenter = new TickerLiveChatLayout(context, chatSession, themeResolver, themeController, rootView, logger);
        }
        return this.engagementPresenter;
    }

    /**
     * Creates a new BannerPresenter on every call instead of caching one. chatData must be a
     * LiveChatData or the cast throws ClassCastException.
     */
    @Override
    public final BannerPresenter getBannerPresenter() {
        return new BannerPresenter(this.chatSession, (LiveChatData) this.chatData, this.rootView);
    }

    @Override
    public final InteractionLogger getInteractionLogger() {
        return this.interactionLogger;
    }

    /**
     * Hides the chat and restores full opacity. If timed reactions were shown, it then releases
     * their controller and clears the field before resetting the reel container width and the
     * feed's right margin to zero.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        setChatVisible(false);
        setImmersiveAlpha(1.0f);
        TimedReactionsController timedReactionsController = this.timedReactionsController;
        if (timedReactionsController != null) {
            timedReactionsController.release();
            this.timedReactionsController = null;
            if (this.reelEngagementContainer != null) {
                ViewGroup.LayoutParams layoutParams = this.reelEngagementContainer.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = 0;
                    this.reelEngagementContainer.setLayoutParams(layoutParams);
                }
                RecyclerView chatFeedView = getChatFeedView();
                if (chatFeedView != null) {
                    MarginPadding marginRight = new MarginPadding(0, 3, null);
                    ThemeAttrResolver.updateLayoutParams(chatFeedView, marginRight, ViewGroup.MarginLayoutParams.class);
                }
            }
        }
    }

    /**
     * Fades the whole immersive container as one unit.
     */
    @Override
    public final void setImmersiveAlpha(float alpha) {
        ChatPanelAnimator.applyAlpha(this.immersiveContainer, alpha);
    }

    /**
     * getChatFeedView is dereferenced without a null check, so the feed view must exist by the
     * time items are bound.
     */
    @Override
    public final void bindItems(ChatData chatData, ChatDataSource dataSource) {
        super.bindItems(chatData, dataSource);
        LinearLayoutManager layoutManager = (WrappedLinearLayoutManager) getChatFeedView().l;
        if (layoutManager != null) {
            layoutManager.t(true);
        }
    }

    /**
     * Acts only when the requested state differs from the current one, so repeated calls neither
     * notify the listener again nor log again. The old visibility is read before the change:
     * moving to visible logs a shown event and moving to hidden logs a hidden event, and nothing
     * is logged without a visual element. Hiding uses GONE.
     */
    @Override
    public final void setChatVisible(boolean visible) {
        ViewGroup immersiveContainer = this.immersiveContainer;
        int visibility = immersiveContainer.getVisibility();
        if ((visibility == 0) != visible) {
            immersiveContainer.setVisibility(visible ? 0 : 8);
            this.visibilityListener.onChatVisibilityChanged(visible);
            if (visibility != 0) {
                VisualElement visualElement = this.visualElement;
                if (visualElement != null) {
                    this.interactionLogger.logShown(visualElement, null);
                }
            } else {
                VisualElement visualElement = this.visualElement;
                if (visualElement != null) {
                    this.interactionLogger.logHidden(visualElement);
                }
            }
        }
    }

    @Override
    public final boolean isOverlayEnabled() {
        return true;
    }

    /**
     * Looks for both overlay groups in the root view's parent, not in the root itself. If either
     * is missing the field stays null and the next call searches again. The immersive container is
     * passed as the overlay's container.
     */
    @Override
    public final WidgetOverlayController getWidgetOverlay() {
        if (this.widgetOverlayController == null) {
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            ViewGroup ephemeralOverlay = (ViewGroup) parent.findViewById(R.id.immersive_live_ephemeral_widget_overlay);
            ViewGroup persistentOverlay = (ViewGroup) parent.findViewById(R.id.immersive_live_persistent_widget_overlay);
            if (ephemeralOverlay != null && persistentOverlay != null) {
                this.widgetOverlayController = this.widgetOverlayFactory.createController(this.interactionLogger, ephemeralOverlay, persistentOverlay, null, null, this.immersiveContainer);
            }
        }
        return this.widgetOverlayController;
    }

    /**
     * After the base error handling, shows the chat and wires the retry button to the given
     * callbacks. setContentVisibility(0) then replaces the content with the error container. A
     * missing error container or retry button is tolerated.
     */
    @Override
    public final void showError(CharSequence message, Runnable callbacks) {
        super.showError(message, callbacks);
        setChatVisible(true);
        View errorContainer = getErrorContainer();
        if (errorContainer != null) {
            View retryButton = errorContainer.findViewById(R.id.live_chat_error_retry_button);
            if (retryButton != null) {
                retryButton.setOnClickListener(new ClickListenerFactory(callbacks, 14));
            }
            setContentVisibility(0);
        }
    }

    /**
     * Does nothing when the keep-visible flag is set and layoutMode is 2. Otherwise, after the
     * base hide, it keeps the chat container visible, shows the content and hides the error
     * container, and hides the spinner when the spinner setting is on.
     */
    @Override
    public final void hideContent() {
        if (!this.flags.keepsChatVisibleInOverlay() || this.layoutMode != 2) {
            super.hideContent();
            setChatVisible(true);
            setContentVisibility(8);
            if (isImmersiveChatEnabled()) {
                setLoadingVisibility(8);
            }
        }
    }

    /**
     * Creates the controller for the reel container on first use and sizes that container. If the
     * factory returns null, nothing is shown and creation is tried again on the next call.
     */
    @Override
    public final void showTimedReaction(ReactionsMetadata reactionMetadata) {
        if (this.timedReactionsController == null) {
            this.timedReactionsController = this.timedReactionsFactory.createTimedReactionsController(this.reelEngagementContainer);
            applyTimedReactionsWidth();
        }
        TimedReactionsController timedReactionsController = this.timedReactionsController;
        if (timedReactionsController != null) {
            timedReactionsController.show(reactionMetadata);
        }
    }
}
