package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The engagement views of a live chat, such as its ticker, found under the chat's root view.
 */
public abstract class BaseLiveChatLayout implements EngagementPresenter {
    protected final View rootView;

    protected BaseLiveChatLayout(Context context, ChatSession chatSession, ThemeResolver themeResolver,
            ThemeController themeController, View rootView, InteractionLogger interactionLogger) {
        this.rootView = rootView;
    }

    public abstract RecyclerView getTickerRecyclerView();
}
