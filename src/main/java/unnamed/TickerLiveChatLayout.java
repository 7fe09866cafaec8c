/*
 * Supplies the ticker list to the base live-chat layout. getTickerRecyclerView finds the ticker
 * view under the inherited rootView on first call and caches it. All other behaviour comes from
 * BaseLiveChatLayout, which receives every constructor argument unchanged.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class TickerLiveChatLayout extends BaseLiveChatLayout {
    public TickerLiveChatLayout(Context context, ChatSession chatSession, ThemeResolver themeResolver, ThemeController themeController, View view, InteractionLogger interactionLogger) {
        super(context, chatSession, themeResolver, themeController, view, interactionLogger);
    }

    private RecyclerView tickerRecyclerView;

    @Override
    public final RecyclerView getTickerRecyclerView() {
        if (this.tickerRecyclerView == null) {
            this.tickerRecyclerView = (RecyclerView) rootView.findViewById(R.id.ticker);
        }
        return this.tickerRecyclerView;
    }
}
