/*
 * Acts as a live-chat presenter that shows no chat: most callbacks are empty and most queries
 * return false, 0 or null. Its only working part is a widget overlay controller. getWidgetOverlay
 * builds it from two overlay groups found inside containerView and caches it, and onDetach
 * releases and clears it so a later request builds a new one. It reports layout mode 2 and
 * overlays enabled, the same values as the immersive presenter.
 */
package unnamed;

import anddea.youtube.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpLiveChatPresenter implements LiveChatPresenter {
    /**
     * Provides the context for createRecyclerView and is the view searched for overlays. It is
     * also cast to ViewGroup as the overlay container, so it must be a ViewGroup or that cast
     * throws.
     */
    private final View containerView;
    private final InteractionLogger interactionLogger;
    private final WidgetOverlayFactory overlayFactory;
    /**
     * Null until getWidgetOverlay finds both overlay groups, and null again after onDetach.
     */
    private WidgetOverlayController overlayController;

    public NoOpLiveChatPresenter(InteractionLoggerProvider loggerSource, WidgetOverlayFactory overlayFactory, View containerView) {
        this.containerView = containerView;
        this.interactionLogger = loggerSource.getLogger();
        this.overlayFactory = overlayFactory;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void setInputState(int state) {
    }

    @Override
    public final boolean isTouchEnabled() {
        return false;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean isSwipeable() {
        return false;
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }

    @Override
    public final int getHeaderHeight() {
        return 0;
    }

    /**
     * Creates a new RecyclerView on every call, using containerView's context, without adding it
     * to any parent.
     */
    @Override
    public final RecyclerView createRecyclerView() {
        return new RecyclerView(this.containerView.getContext());
    }

    @Override
    public final SwipeableController getSwipeableController() {
        return null;
    }

    /**
     * Returns whatever the builder produces with nothing set on it, so the session settings are
     * the builder's defaults.
     */
    @Override
    public final ChatSessionConfig createChatSettings() {
        ChatSessionConfigBuilder builder = new ChatSessionConfigBuilder();
        return builder.build();
    }

    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public final Runnable createDismissAction() {
        return new DismissAction(5);
    }

    @Override
    public final void onLayoutModeChanged(boolean landscape) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void showMessage(CharSequence charSequence, Runnable runnable) {
    }

    @Override
    public final void setVisualElement(VisualElement visualElement) {
    }

    @Override
    public final void setVisibility(int visibility) {
    }

    @Override
    public final void prepareItems(ChatData chatData, ChatDataSource dataSource) {
    }

    @Override
    public final void setChatPanelView(View chatView) {
        throw null;
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final boolean isReplayActive() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isTouchInChat(float x, float y) {
        throw null;
    }

    @Override
    public final boolean shouldInterceptScroll(float x, float y, int scrollDirection) {
        throw null;
    }

    @Override
    public final void setListener(ChatListener listener) {
    }

    @Override
    public final void setAlpha(float alpha) {
    }

    @Override
    public final void onSwipe() {
    }

    /**
     * Reports layout mode 2, the same value the immersive presenter returns.
     */
    @Override
    public final int getLayoutMode() {
        return 2;
    }

    @Override
    public final void onExpand() {
    }

    @Override
    public final void onCollapse() {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final View getBannerView() {
        return null;
    }

    @Override
    public final ReactionsPresenter getReplayPresenter() {
        return null;
    }

    @Override
    public final InputPresenter getChatPanel() {
        return null;
    }

    @Override
    public final EngagementPresenter getViewModel() {
        return null;
    }

    @Override
    public final InteractionLogger getInteractionLogger() {
        return this.interactionLogger;
    }

    /**
     * Releases and forgets the overlay controller if one was built. Once the field is cleared,
     * further calls do nothing.
     */
    @Override
    public final void onDetach() {
        WidgetOverlayController widgetOverlayController = this.overlayController;
        if (widgetOverlayController != null) {
            widgetOverlayController.release();
            this.overlayController = null;
        }
    }

    @Override
    public final void setImmersiveAlpha(float alpha) {
    }

    @Override
    public final void setReplayEnabled(boolean isEnabled) {
    }

    @Override
    public final void bindItems(ChatData chatData, ChatDataSource dataSource) {
    }

    @Override
    public final void setChatVisible(boolean isVisible) {
    }

    @Override
    public final void showTimedReaction(ReactionsMetadata reactionsMetadata) {
    }

    @Override
    public final void hideContent() {
    }

    @Override
    public final void showError(CharSequence charSequence, Runnable runnable) {
    }

    /**
     * Reports overlays as enabled. getWidgetOverlay is the only method here that builds anything.
     */
    @Override
    public final boolean isOverlayEnabled() {
        return true;
    }

    /**
     * Unlike the immersive presenter, which searches the root's parent, this searches
     * containerView itself. If either overlay is missing nothing is cached and the next call
     * searches again.
     */
    @Override
    public final WidgetOverlayController getWidgetOverlay() {
        if (this.overlayController == null) {
            View containerView = this.containerView;
            ViewGroup ephemeralOverlay = (ViewGroup) containerView.findViewById(R.id.immersive_live_ephemeral_widget_overlay);
            ViewGroup persistentOverlay = (ViewGroup) containerView.findViewById(R.id.immersive_live_persistent_widget_overlay);
            if (ephemeralOverlay != null && persistentOverlay != null) {
                this.overlayController = this.overlayFactory.createController(this.interactionLogger, ephemeralOverlay, persistentOverlay, null, null, (ViewGroup) containerView);
            }
        }
        return this.overlayController;
    }

    @Override
    public final void setInteractive(boolean isInteractive) {
    }
}
