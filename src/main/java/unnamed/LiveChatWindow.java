/*
 * Shows the live chat list in a separate overlay window that is semi-transparent and lets touches
 * pass through, sized as a share of the display. The constructor inflates the layout, builds the
 * window parameters, reads alpha and size from resources and registers the object for
 * configuration callbacks. Each configuration change recomputes the size and pushes it to the
 * window manager, but only while the window is visible and attached. hide() detaches the view and
 * unregisters the callbacks. onHidden() clears the visible flag and stops chat updates when a
 * message source is set.
 */
package unnamed;

import anddea.youtube.R;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public final class LiveChatWindow implements ComponentCallbacks {
    public final ExperimentFlags chatConfig;
    public final LazyProvider chatProvider;
    public final ChatTheme networkState;
    public final ExperimentFlags keyboardProvider;
    public final ChatRenderer messageRenderer;
    public final LiveChatService liveChatService;
    public final ScrollHelper scrollHelper;
    public final ChatRenderer resourceProvider;
    public final LazyProvider emojiProvider;
    public final LazyProvider backgroundProvider;
    public final LazyProvider timeProvider;
    public final ChatListener displayMetrics;
    public final InteractionLogger eventLogger;
    public final LiveChatSession scrollListener;
    public final LayerProvider themeHelper;
    public final WindowManager days;
    public final WindowManager.LayoutParams layoutParams;
    public final Context context;
    public final LiveChatController chatManager;
    public final View rootView;
    public boolean visible;
    public final Throttler throttler;
    public ChatPresenter presenter;
    public ChatState chatState;
    public final EventBus accountProvider;
    public final IconProvider imageLoader;
    public MessageSource messageProvider;
    public final LazyProvider mainThreadProvider;
    public final RecyclerView conversationList;
    
    /**
     * Each getClass() call throws NullPointerException straight away when context, eventLogger,
     * fetcher or imageLoader is null. The steps run in order: layoutParams exists before
     * updateWindowSize() fills in its size, and registering for callbacks comes last, so a
     * configuration callback always finds the parameters ready.
     */
    public LiveChatWindow(Context context, Fetcher fetcher, InteractionLogger eventLogger, IconProvider imageLoader, ChatRenderer messageRenderer, LiveChatController chatManager, Throttler throttler, EventBus accountProvider, LiveChatService liveChatService, ExperimentFlags chatConfig, ChatTheme networkState, LazyProvider chatProvider, LazyProvider emojiProvider, ChatRenderer resourceProvider, LayerProvider themeHelper, ScrollHelper scrollHelper, ExperimentFlags keyboardProvider, LazyProvider mainThreadProvider, LazyProvider backgroundProvider, LazyProvider timeProvider, ChatListener displayMetrics) {
        context.getClass();
        this.context = context;
        eventLogger.getClass();
        this.eventLogger = eventLogger;
        this.chatConfig = chatConfig;
        this.chatProvider = chatProvider;
        fetcher.getClass();
        imageLoader.getClass();
        this.imageLoader = imageLoader;
        this.messageRenderer = messageRenderer;
        this.chatManager = chatManager;
        this.throttler = throttler;
        this.accountProvider = accountProvider;
        this.liveChatService = liveChatService;
        this.networkState = networkState;
        this.resourceProvider = resourceProvider;
        this.scrollHelper = scrollHelper;
        this.emojiProvider = emojiProvider;
        this.keyboardProvider = keyboardProvider;
        this.themeHelper = themeHelper;
        this.mainThreadProvider = mainThreadProvider;
        this.backgroundProvider = backgroundProvider;
        this.timeProvider = timeProvider;
        this.displayMetrics = displayMetrics;
        this.days = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final LayoutInflater from = LayoutInflater.from(context);
        this.rootView = from.inflate(R.layout.live_chat_window, null);
        this.conversationList = (RecyclerView) this.rootView.findViewById(R.id.conversation_list);
        this.scrollListener = new LiveChatSession(this);
        // 0x10: FLAG_NOT_TOUCHABLE, touches pass through the chat overlay
        (this.layoutParams = OverlayWindows.createLayoutParams()).flags |= 0x10;
        final TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so the dimen resource is read as a raw float and used
        // as the opacity of the whole overlay window.
        context.getResources().getValue(R.dimen.screencast_live_chat_window_alpha, typedValue, true);
        this.layoutParams.alpha = typedValue.getFloat();
        this.updateWindowSize();
        context.registerComponentCallbacks(this);
    }
    
    /**
     * Only the stored parameters change here, and the window itself is updated by updateLayout().
     * Integer math multiplies before it divides, so a 1080 px width at 40 percent gives
     * 1080*40/100 = 432, and a 1920 px height at 30 percent gives 576. The fraction is truncated.
     */
    private final void updateWindowSize() {
        final Context context = this.context;
        final Resources resources = context.getResources();
        final int integer = resources.getInteger(R.integer.screencast_live_chat_width_percent);
        final int integer2 = resources.getInteger(R.integer.screencast_live_chat_height_percent);
        final int width = DisplayUtil.getWidth(context);
        final WindowManager.LayoutParams layoutParams = this.layoutParams;
        final int n = width * integer / 100;
        final int height = DisplayUtil.getHeight(context);
        layoutParams.width = n;
        layoutParams.height = height * integer2 / 100;
    }
    
    /**
     * The view is removed only when it has a parent, because WindowManager.removeView throws for a
     * view that is not attached. Clearing messageProvider means a later onHidden() no longer calls
     * stopUpdates(). The visible flag is left as it is.
     */
    public final void hide() {
        if (this.rootView.getParent() != null) {
            this.days.removeView(this.rootView);
        }
        this.messageProvider = null;
        this.context.unregisterComponentCallbacks(this);
    }
    
    /**
     * Repeated calls do no harm, because the flag is cleared on the first call and later calls
     * return at once.
     */
    public final void onHidden() {
        if (this.visible) {
            this.visible = false;
            if (this.messageProvider != null) {
                this.chatManager.stopUpdates();
            }
        }
    }
    
    /**
     * updateViewLayout needs an attached view, so both conditions must hold. Otherwise the new
     * size stays in layoutParams until the view is next added.
     */
    public final void updateLayout() {
        if (this.visible && this.rootView.getParent() != null) {
            this.days.updateViewLayout(this.rootView, this.layoutParams);
        }
    }
    
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.updateWindowSize();
        this.updateLayout();
    }
    
    @Override
    public final void onLowMemory() {
    }
}
