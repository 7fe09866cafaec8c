/*
 * Declares what a live chat presenter offers: lifecycle and layout callbacks, visibility, alpha
 * and interactivity setters, touch and scroll queries, preparing and binding items from chat data
 * and a data source, showing messages and errors, and accessors for its views, sub-presenters,
 * overlay and interaction logger.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A live chat presenter, whole; the presenter used while chat is off (NoOpLiveChatPresenter) is one.
 */
public interface LiveChatPresenter {
    void onResume();
    void onPause();
    void setInputState(int state);
    boolean isTouchEnabled();
    boolean isLoading();
    boolean isSwipeable();
    boolean isFullscreen();
    int getHeaderHeight();
    RecyclerView createRecyclerView();
    SwipeableController getSwipeableController();
    ChatSessionConfig createChatSettings();
    CharSequence getTitle();
    Runnable createDismissAction();
    void onLayoutModeChanged(boolean landscape);
    void onStart();
    void clearState();
    /**
     * Takes text and a Runnable, the same shape as showError.
     */
    void showMessage(CharSequence charSequence, Runnable runnable);
    void setVisualElement(VisualElement visualElement);
    void setVisibility(int visibility);
    /**
     * Takes the same chat data and source pair as bindItems.
     */
    void prepareItems(ChatData chatData, ChatDataSource dataSource);
    void setChatPanelView(View chatView);
    void onEnter();
    boolean isReplayActive();
    boolean isEmpty();
    /**
     * Touch queries take the point as float x and y; shouldInterceptScroll adds an int scroll
     * direction.
     */
    boolean isTouchInChat(float x, float y);
    boolean shouldInterceptScroll(float x, float y, int scrollDirection);
    void setListener(ChatListener listener);
    void setAlpha(float alpha);
    void onSwipe();
    int getLayoutMode();
    void onExpand();
    void onCollapse();
    void onShow();
    void onHide();
    View getBannerView();
    ReactionsPresenter getReplayPresenter();
    InputPresenter getChatPanel();
    EngagementPresenter getViewModel();
    InteractionLogger getInteractionLogger();
    void onDetach();
    void setImmersiveAlpha(float alpha);
    /**
     * isReplayActive reports replay state alongside this setter.
     */
    void setReplayEnabled(boolean isEnabled);
    void bindItems(ChatData chatData, ChatDataSource dataSource);
    void setChatVisible(boolean isVisible);
    void showTimedReaction(ReactionsMetadata reactionsMetadata);
    void hideContent();
    void showError(CharSequence charSequence, Runnable runnable);
    boolean isOverlayEnabled();
    WidgetOverlayController getWidgetOverlay();
    void setInteractive(boolean isInteractive);
}
