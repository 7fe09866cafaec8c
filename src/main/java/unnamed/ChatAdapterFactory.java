package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Makes the adapter of a chat feed: a row of text for each of the chat's messages, in order.
 */
public final class ChatAdapterFactory {
    public RecyclerView.Adapter createAdapter(ChatDataSource source) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return source.getMessages().size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(source.getMessages().get(position));
            }
        };
    }
}
