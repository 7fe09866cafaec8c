/*
 * Holds the chat state that every subclass shares and wires up the chat feed, while the subclass
 * supplies the views and sub-presenters through its abstract getters. onEnter records the layout
 * mode from getLayoutMode. bindItems hooks a data source to the feed, and onDetach resets the mode
 * and drops the feed's subscription. The feed subscription is the only thing the class disposes
 * itself. Both bindItems and onDetach release it through stopFeedUpdates, so at most one
 * subscription is live at a time.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.livechat.ui.common.WrappedLinearLayoutManager;

/**
 * The base of a live chat presenter that lays the chat out in views of its own. It binds the
 * chat's messages into the subclass's feed (the latest at the bottom) and keeps it up to date until
 * detached, writes an error's message in the error container, and keeps the layout mode the chat
 * was entered in (0 while detached), whether a replay is on, the element that the chat's showing
 * and hiding is logged for, and the listener told of it.
 */
public abstract class BaseChatPresenter {
    protected final Context context;
    protected final ChatSession chatSession;
    protected final ExperimentFlags flags;
    protected final InteractionLogger baseInteractionLogger;
    protected final InteractionLoggerProvider loggerHolder;
    private final ChatAdapterFactory adapterFactory;
    /**
     * Starts as a listener that does nothing, so it is not null before setListener is called.
     */
    protected ChatListener visibilityListener = visible -> {
    };
    protected VisualElement visualElement;
    protected int layoutMode;
    protected ChatData chatData;
    private boolean replayActive;
    private DisposableHandle feedUpdates;

    protected BaseChatPresenter(Context context, ChatSession chatSession, ThemeController themeController,
            InteractionLogger logger, ChatAdapterFactory adapterFactory, ExperimentFlags flags,
            ChatLoggingContext loggingContext) {
        this.context = context;
        this.chatSession = chatSession;
        this.flags = flags;
        this.baseInteractionLogger = logger;
        // Always hands back the same logger the constructor was given, which is also kept in
        // baseInteractionLogger.
        this.loggerHolder = () -> logger;
        this.adapterFactory = adapterFactory;
    }

    protected abstract TickerAdapter createTickerHeader();

    protected abstract boolean isChatInteractive();

    public abstract SwipeableController getSwipeableController();

    public abstract void onLayoutModeChanged(boolean landscape);

    public abstract void setChatPanelView(View chatView);

    public abstract boolean isTouchInChat(float x, float y);

    public abstract boolean shouldInterceptScroll(float x, float y, int scrollDirection);

    public abstract RecyclerView getChatFeedView();

    public abstract int getLayoutMode();

    public abstract RecyclerView getTickerView();

    public abstract View getBannerView();

    public abstract View getMoreCommentsIcon();

    public abstract View getErrorContainer();

    public abstract ChatFeedController getFeedController();

    public abstract ReactionsPresenter getReplayPresenter();

    public abstract InputPresenter getChatPanel();

    public abstract EngagementPresenter getViewModel();

    public abstract BannerPresenter getBannerPresenter();

    public abstract InteractionLogger getInteractionLogger();

    public abstract void setImmersiveAlpha(float alpha);

    public abstract void setChatVisible(boolean visible);

    public abstract boolean isOverlayEnabled();

    public abstract WidgetOverlayController getWidgetOverlay();

    public abstract void showTimedReaction(ReactionsMetadata reaction);

    public void setListener(ChatListener listener) {
        this.visibilityListener = listener;
    }

    public void setVisualElement(VisualElement visualElement) {
        this.visualElement = visualElement;
    }

    public void setReplayEnabled(boolean enabled) {
        this.replayActive = enabled;
    }

    public boolean isReplayActive() {
        return replayActive;
    }

    public void onEnter() {
        // Reads the subclass's mode once. layoutMode then keeps this value, even if getLayoutMode
        // changes later, until onDetach sets it to 0.
        layoutMode = getLayoutMode();
    }

    /** Nothing to start here; subclasses lay their views out. */
    public void onStart() {
    }

    public void onDetach() {
        layoutMode = 0;
        // Without this, the data source would keep notifying the adapter after the chat is
        // detached.
        stopFeedUpdates();
    }

    public void bindItems(ChatData chatData, ChatDataSource dataSource) {
        this.chatData = chatData;
        // Without this, a second bindItems would leave the first source's subscription live, and
        // it would keep notifying its old adapter.
        stopFeedUpdates();
        RecyclerView feed = getChatFeedView();
        RecyclerView.Adapter adapter = adapterFactory.createAdapter(dataSource);
        // Each bind gets a new layout manager along with the new adapter.
        feed.setLayoutManager(new WrappedLinearLayoutManager(context));
        feed.setAdapter(adapter);
        // Each new message is reported as inserted at the last index of the source's list. For
        // example, if the list holds 5 messages once the new one arrives, position 4 is notified.
        feedUpdates = dataSource.observe(message -> adapter.notifyItemInserted(dataSource.getMessages().size() - 1));
    }

    public void showError(CharSequence message, Runnable retry) {
        View errorContainer = getErrorContainer();
        // A subclass without an error container shows nothing here.
        if (errorContainer != null) {
            ((TextView) errorContainer.findViewById(R.id.live_chat_error_message)).setText(message);
        }
    }

    public void hideContent() {
        // Clears the message text only; the container's visibility is left as it is.
        View errorContainer = getErrorContainer();
        if (errorContainer != null) {
            ((TextView) errorContainer.findViewById(R.id.live_chat_error_message)).setText(null);
        }
    }

    private void stopFeedUpdates() {
        if (feedUpdates != null) {
            feedUpdates.dispose();
            // Set to null so that a later call does not dispose the same handle twice.
            feedUpdates = null;
        }
    }
}
