/*
 * Builds the immersive variant of the live chat panel over an existing root view; most subviews
 * and helper presenters are looked up or created on first request and then cached in fields. The
 * constructor applies an optional gradient background chosen by an experiment value and registers
 * ChatPanelLayoutListener, which later sizes the feed container and writes panelHeight back. Timed
 * reactions share space with the chat feed: showTimedReaction widens the cameo container and adds
 * a right margin to the feed, and reset undoes both. setChatVisible and setImmersiveVisibility
 * switch the chat, error and immersive content views together.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.livechat.ui.common.WrappedLinearLayoutManager;

import java.util.Objects;

public final class ChatPanel extends BaseChatPanel {
    /**
     * Written by ChatPanelLayoutListener once the root view has been laid out; stays 0 until then.
     */
    public int panelHeight;
    private final ExperimentFlags experimentFlags;
    /**
     * Created on the first getChatAdapter call; the nullable view and presenter fields below
     * follow the same look-up-once pattern.
     */
    private ChatAdapter chatAdapter;
    private RecyclerView chatFeed;
    private View errorContainer;
    private final ViewGroup immersiveContainer;
    private final View bannerContainer;
    private EngagementPresenter engagementPresenter;
    private final WidgetFactory engagementFactory;
    private LiveChatPresenterImpl reactionsPresenter;
    private final LayerProvider layerProvider;
    private View moreCommentsIcon;
    private RecyclerView tickerView;

    private WidgetOverlay widgetOverlay;
    private final OverlayFactory overlayFactory;
    /**
     * Non-null only while timed reactions exist; reset uses its presence to decide whether to undo
     * the cameo layout changes.
     */
    private AccountState accountState;
    private final WidgetFactory timedReactionsFactory;
    private final ViewGroup cameoContainer;
    private final View rootView;

    private final ClickCallbacks liveState;
    public final View aboveAnchorStart2;
    public final View aboveAnchorStart1;
    private final EventBus eventBus;
    private final RendererContext rendererContext;
    private final ClickCallbacks chatState;
    private final ExperimentFlags featureFlags;
    public final View moreCommentsContainer;
    private final View overlayRoot;
    private final ChatComponents componentFactory;


    public ChatPanel(Context context, ChatSession session, ChatDataSource dataSource, EventBus eventBus, ExperimentFlags experiments, ClickCallbacks chatState, ClickCallbacks liveState, ChatRenderer chatRenderer, ChatComponents componentFactory, WidgetFactory timedReactionsFactory, OverlayFactory overlayFactory, ExperimentFlags2 experimentFlags2, LayerProvider layerProvider, WidgetFactory engagementFactory, ChatListener chatListener, ExperimentFlags featureFlags, RendererContext rendererContext, View rootView, View overlayRoot) {
        super(context, session, dataSource, rendererContext, chatRenderer, experimentFlags2, chatListener);
        experimentFlags = experiments;
        this.panelHeight = 0;
        this.chatState = chatState;
        this.rootView = rootView;
        this.overlayRoot = overlayRoot;
        this.eventBus = eventBus;
        this.componentFactory = componentFactory;
        this.rendererContext = rendererContext;
        this.liveState = liveState;
        this.immersiveContainer = (ViewGroup) rootView.findViewById(R.id.immersive_live_chat_container);
        this.timedReactionsFactory = timedReactionsFactory;
        this.overlayFactory = overlayFactory;
        this.layerProvider = layerProvider;
        this.engagementFactory = engagementFactory;
        this.featureFlags = featureFlags;
        this.moreCommentsContainer = rootView.findViewById(R.id.chat_feed_and_more_comments_icon_container);
        this.aboveAnchorStart1 = rootView.findViewById(R.id.above_anchor_start_aligned_container_1);
        this.aboveAnchorStart2 = rootView.findViewById(R.id.above_anchor_start_aligned_container_2);
        this.cameoContainer = (ViewGroup) rootView.findViewById(R.id.lightweight_engagement_in_cameo_container);
        this.bannerContainer = rootView.findViewById(R.id.live_chat_banner_container);
        // Stays 0 for any positive style other than 80 or 70, and then no background or colour is
        // applied at all.
        int customBackgroundId = 0;
        if (experimentFlags2.getImmersiveBackgroundStyle() > 0L) {
            // Style 80 selects the heavy gradient background, style 70 the medium one.
            if (experimentFlags2.getImmersiveBackgroundStyle() == 80L) {
                customBackgroundId = R.drawable.live_chat_immersive_gradient_background;
            } else if (experimentFlags2.getImmersiveBackgroundStyle() == 70L) {
                customBackgroundId = R.drawable.live_chat_immersive_medium_gradient_background;
            }

            if (customBackgroundId > 0) {
                if (moreCommentsContainer != null) {
                    moreCommentsContainer.setBackgroundResource(customBackgroundId);
                }

                // The error container receives the same gradient drawable as the feed container;
                // each lookup tolerates a missing view.
                View livechatErrorContainer = rootView.findViewById(R.id.live_chat_error_container);
                if (livechatErrorContainer != null) {
                    livechatErrorContainer.setBackgroundResource(customBackgroundId);
                }

                int actionAreaColor = 0;

                // Style 80 takes its solid colour from the theme attribute; the only other style
                // reaching here is 70, because customBackgroundId is non-zero, and it uses the
                // fixed resource colour.
                if (experimentFlags2.getImmersiveBackgroundStyle() == 80L) {
                    actionAreaColor = ThemeAttrResolver.resolveColor(context, R.attr.ytOverlayBackgroundHeavy);
                } else {
                    actionAreaColor = context.getResources().getColor(R.color.live_chat_background_gradient_end_color);
                }

                View spacerView = rootView.findViewById(R.id.spacer_view);
                if (spacerView != null) {
                    spacerView.setBackgroundColor(actionAreaColor);
                }

                // This local lookup does not fill the cached tickerView field, which getTicker
                // still resolves on its first call.
                View tickerView = rootView.findViewById(R.id.ticker);
                if (tickerView != null) {
                    tickerView.setBackgroundColor(actionAreaColor);
                }

                if (bannerContainer != null) {
                    bannerContainer.setBackgroundColor(actionAreaColor);
                }
            }

        }

        // The listener reads this panel's public container fields and later writes panelHeight, so
        // it is registered after all of those fields are set.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ChatPanelLayoutListener(this, this.getClass().getSimpleName(), rootView, experimentFlags2));
    }

    /**
     * Takes an Android visibility constant for the error container and shows the immersive content
     * only when that value is non-zero, so the two are inverse: VISIBLE (0) hides the content,
     * while GONE (8) or INVISIBLE (4) shows it.
     */
    private final void setImmersiveVisibility(int visibility) {

        boolean chatVisibility = false;
        if (visibility != 0) {
            chatVisibility = true;
        }

        // Unlike most views in this panel, this one is looked up on every call instead of being
        // cached.
        View immerseContentContainer = rootView.findViewById(R.id.live_chat_content_immersive);

        immerseContentContainer.setVisibility(chatVisibility ? View.VISIBLE : View.GONE);
        View errorContainer = this.getErrorContainer();
        errorContainer.setVisibility(visibility);
    }

    @Override
    public final RecyclerView getChatFeed() {
        // The first call finds the feed and enables its vertical fading edge; later calls return
        // the cached view, so the fading setup runs once.
        if (this.chatFeed == null) {
            this.chatFeed = this.rootView.findViewById(R.id.chat_feed);
            this.chatFeed.setVerticalFadingEdgeEnabled(true);
        }
        return this.chatFeed;
    }

    @Override
    public final int getBottomInset() {
        return 0;
    }

    @Override
    public final RecyclerView getTicker() {
        if (this.tickerView == null)
            this.tickerView = (RecyclerView) this.rootView.findViewById(R.id.ticker);
        return this.tickerView;
    }

    @Override
    public final View getHeaderView() {
        return null;
    }

    @Override
    public final View getMoreCommentsIcon() {
        if (this.moreCommentsIcon == null)
            this.moreCommentsIcon = this.rootView.findViewById(R.id.more_comments_icon);
        return this.moreCommentsIcon;
    }

    @Override
    public final ChatAdapter getChatAdapter() {
        if (this.chatAdapter == null) {
            EventBus eventBus = this.eventBus;
            // A subscription is built from the bus handle only when the adapter is first created.
            EventSubscription subscription = EventSubscription.builder(eventBus.handle).build();

            ExperimentFlags experiments = this.experimentFlags;
            RendererContext chatViewModel = this.viewModel;
            LayerProvider layers = this.layerProvider;
            ClickCallbacks chatState = this.chatState;
            ClickCallbacks pauseState = this.liveState;
            // Theme and style are fixed to DEFAULT and IMMERSIVE for this panel.
            ChatTheme theme = ChatTheme.DEFAULT;

            ChatStyle style = ChatStyle.IMMERSIVE;
            this.chatAdapter = new ChatItemAdapter(eventBus, subscription, experiments, chatViewModel, theme, layers, chatState, pauseState, style);
        }
        return this.chatAdapter;
    }

    public final View getErrorContainer() {
        if (errorContainer == null) {
            this.errorContainer = this.rootView.findViewById(R.id.live_chat_error_container);
        }
        return this.errorContainer;
    }

    @Override
    public final ReactionsPresenter getReactionsPresenter() {
        // Each dependency comes from a provider of the component factory on first use;
        // requireNonNull makes a null from any provider fail here rather than inside the
        // presenter.
        if (this.reactionsPresenter == null) {
            ChatComponents componentFactory = this.componentFactory;
            View rootView = this.rootView;
            Object rendererProvider = componentFactory.rendererProvider;
            this.reactionsPresenter = new LiveChatPresenterImpl(
                    Objects.requireNonNull((ReactionsRenderer) ((ClickCallbacks) rendererProvider).get()),
                    Objects.requireNonNull((ChatSession) ((ClickCallbacks) componentFactory.sessionProvider).get()),
                    Objects.requireNonNull((ItemViewFlags) ((ClickCallbacks) componentFactory.flagsProvider).get()),
                    Objects.requireNonNull((ReactionsLogger) ((ClickCallbacks) componentFactory.loggerProvider).get()),
                    Objects.requireNonNull((ReactionsStore) ((ClickCallbacks) componentFactory.storeProvider).get()),
                    Objects.requireNonNull((ReactionsHost) ((ClickCallbacks) componentFactory.hostProvider).get()),
                    Objects.requireNonNull(rootView));
        }
        return this.reactionsPresenter;
    }


    @Override
    public final ActionPresenter getStickerBar() {
        return null;
    }


    @Override
    public final EngagementPresenter getEngagementPresenter() {
        // Built once from the engagement factory's providers plus this panel's root view and
        // renderer context, then cached.
        if (this.engagementPresenter == null) {
            WidgetFactory widgetFactory = this.engagementFactory;
            View rootView = this.rootView;
            RendererContext cameoViewModel = this.rendererContext;

            Object contextProvider = widgetFactory.contextProvider;
            Context context = Objects.requireNonNull((Context) ((ClickCallbacks) contextProvider).get());
            ChatSession session = Objects.requireNonNull((ChatSession) ((ClickCallbacks) widgetFactory.sessionProvider).get());
            ChatPreferences accountPreferenceChecker = Objects.requireNonNull((ChatPreferences) ((ClickCallbacks) widgetFactory.preferencesProvider).get());
            ChatDataSource chatDataSource = Objects.requireNonNull((ChatDataSource) ((ClickCallbacks) widgetFactory.dataSourceProvider).get());

            EngagementController engagementController = new EngagementController(context, session, accountPreferenceChecker, chatDataSource, Objects.requireNonNull(rootView), Objects.requireNonNull(cameoViewModel));
            this.engagementPresenter = engagementController;
        }
        return this.engagementPresenter;
    }

    @Override
    public final BannerPresenter createBannerPresenter() {
        // Creates a new BannerPresenter on every call; the panel's item list must be a
        // LiveChatItems or the cast throws.
        ChatItems chatItems = this.chatItems;
        ChatSession session = this.session;
        LiveChatItems liveChatItems = (LiveChatItems) chatItems;
        View rootView = this.rootView;
        return new BannerPresenter(session, liveChatItems, rootView);
    }

    @Override
    protected final TickerAdapter createTickerAdapter() {
        Context context = this.context;
        // Header width is the ticker header dimension minus one item margin; a 100px header with
        // an 8px margin gives 92.
        int headerWidth = (int) context.getResources().getDimensionPixelOffset(R.dimen.live_chat_ticker_header_width) - context.getResources().getDimensionPixelOffset(R.dimen.live_chat_ticker_item_margin);
        return new TickerAdapter(headerWidth);
    }

    @Override
    public final RendererContext getViewModel() {
        return this.rendererContext;
    }

    @Override
    public final void reset() {
        // The base reset runs first; then the chat is hidden and full opacity restored, so the
        // next showChat starts from a known state.
        super.reset();
        this.setChatVisible(false);
        this.setImmersiveAlpha(1.0F);
        AccountState accountState = this.accountState;
        // Timed-reaction layout is undone only when reactions were created: the cameo container
        // collapses to zero width and the feed margin set in showTimedReaction is replaced by 0.
        if (accountState != null) {
            accountState.dispose();
            this.accountState = null;
            ViewGroup cameoContainer = this.cameoContainer;
            if (cameoContainer != null) {

                ViewGroup.LayoutParams layoutParams = cameoContainer.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = 0;
                    cameoContainer.setLayoutParams(layoutParams);
                }

                RecyclerView chatFeed = this.getChatFeed();
                if (chatFeed != null) {
                    MarginPadding marginPadding = new MarginPadding(0, 3, null);
                    ThemeAttrResolver.updateLayoutParams(chatFeed, marginPadding, ViewGroup.MarginLayoutParams.class);
                }
            }
        }
    }

    @Override
    public final void setImmersiveAlpha(float alpha) {
        AlphaUtils.setAlpha(this.immersiveContainer, alpha);
    }

    @Override
    public final void setBannerVisible(boolean visible) {
        View bannerContainer = this.bannerContainer;
        if (bannerContainer != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            bannerContainer.setVisibility(visibility);
            // The tag stores the inverse of visible together with the visibility change.
            bannerContainer.setTag(R.id.live_chat_banner_intentionally_hidden_tag, !visible);
        }
    }

    @Override
    public final void bind(ChatItems items, ChatPayload payload) {
        super.bind(items, payload);
        // Runs only after the base bind; a feed without a layout manager is left alone, and any
        // manager not of the wrapped type makes the cast throw.
        LinearLayoutManager lm = (WrappedLinearLayoutManager) getChatFeed().l;
        if (lm != null)
            lm.t(true);
    }

    @Override
    public final void setChatVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        immersiveContainer.setVisibility(visibility);
        // The base class's visibility listener is notified on every change, so it stays in step
        // with the container.
        visibilityListener.onVisibilityChanged(visible);
    }


    @Override
    public final void showTimedReaction(TimedReaction reaction) {
        // Timed reactions are created once, on the first reaction; later reactions only rebind
        // into the existing widget.
        if (this.accountState == null) {
            WidgetFactory timedReactionsFactory = this.timedReactionsFactory;
            ViewGroup cameoContainer = this.cameoContainer;
            this.accountState = timedReactionsFactory.createTimedReactions(cameoContainer);

            if (cameoContainer != null) {

                ViewGroup.LayoutParams layoutParams = cameoContainer.getLayoutParams();
                if (layoutParams != null) {
                    // The cameo container is widened to the timed reactions width and the feed
                    // gets a matching right margin; reset reverts both.
                    int timedReactionsWidth = (int) this.rootView.getResources().getDimensionPixelOffset(R.dimen.live_chat_timed_reactions_width);
                    layoutParams.width = timedReactionsWidth;
                    cameoContainer.setLayoutParams(layoutParams);
                }

                RecyclerView chatFeed = this.getChatFeed();
                if (chatFeed != null) {
                    int chatFeedMargin = (int) this.rootView.getResources().getDimensionPixelOffset(R.dimen.live_chat_timed_reactions_chat_feed_right_margin);
                    MarginPadding marginPadding = new MarginPadding(chatFeedMargin, 3, null);
                    ThemeAttrResolver.updateLayoutParams(chatFeed, marginPadding, ViewGroup.MarginLayoutParams.class);
                }
            }
        }
        AccountState accountState2 = this.accountState;
        // If createTimedReactions returned null, the reaction is dropped, and creation and the
        // layout changes are tried again on the next call.
        if (accountState2 != null)
            accountState2.bind(reaction);
    }

    @Override
    public final void showChat() {
        // When the hide flag is set and displayState is 2, this returns early: the chat stays
        // hidden and the base showChat does not run.
        if (panelFlags.keepsChatHidden() && this.displayState == 2)
            return;
        super.showChat();
        this.setChatVisible(true);
        // Passing GONE hides the error container and, through setImmersiveVisibility, shows the
        // immersive content.
        this.setImmersiveVisibility(8);
    }

    @Override
    public final void showError(CharSequence error, Runnable retryCallback) {
        // The chat container is made visible first; the retry wiring and the error/content swap
        // apply only when the error container exists.
        super.showError(error, retryCallback);
        this.setChatVisible(true);

        View errorContainer = this.getErrorContainer();
        if (errorContainer != null) {
            View retryButton = errorContainer.findViewById(R.id.live_chat_error_retry_button);
            if (retryButton != null)
                retryButton.setOnClickListener(new RunnableClickListener(retryCallback, 13));
            this.setImmersiveVisibility(View.VISIBLE);
        }
    }

    @Override
    protected final boolean isImmersive() {
        return true;
    }

    @Override
    public final boolean isLegacyLayout() {
        // Legacy layout is reported unless the experiment flag is on.
        return !this.featureFlags.isEnabled(45725831L);
    }

    @Override
    public final WidgetOverlay getWidgetOverlay() {
        // All four overlay layers must be found under overlayRoot before the overlay is created;
        // if any is missing, null is returned and the lookup runs again on the next call.
        if (this.widgetOverlay == null) {
            View overlayRoot = this.overlayRoot;

            ViewGroup ephemeralWidgetOverlay = null;
            if (overlayRoot != null) {
                ephemeralWidgetOverlay = (ViewGroup) overlayRoot.findViewById(R.id.immersive_live_ephemeral_widget_overlay);
            }

            ViewGroup persistentWidgetOverlay = null;
            if (overlayRoot != null) {
                persistentWidgetOverlay = (ViewGroup) overlayRoot.findViewById(R.id.immersive_live_persistent_widget_overlay);
            }

            ViewGroup stickerEditLayer = null;
            if (overlayRoot != null) {
                stickerEditLayer = (ViewGroup) overlayRoot.findViewById(R.id.interactive_sticker_edit_layer);
            }

            ViewGroup previewLayer = null;
            if (overlayRoot != null) {
                previewLayer = (ViewGroup) overlayRoot.findViewById(R.id.immersive_live_widget_preview_layer);
            }
            if (ephemeralWidgetOverlay != null && persistentWidgetOverlay != null && stickerEditLayer != null && previewLayer != null) {

                RendererContext viewModel = this.rendererContext;

                ViewGroup immersiveContainer = this.immersiveContainer;

                this.widgetOverlay = this.overlayFactory.create(viewModel, ephemeralWidgetOverlay, persistentWidgetOverlay, stickerEditLayer, previewLayer, immersiveContainer);
            }
        }
        return this.widgetOverlay;
    }
}
