package unnamed;

import android.content.Context;

import com.google.apps.tiktok.account.AccountId;

import java.util.ArrayList;
import java.util.List;

/** Keeps what is picked in the grid and hands it to its listener. */
public final class SelectionHandler {
    /** Told what is picked, whenever that changes. */
    public interface Listener {
        void onSelectionChanged(List items);
    }

    public final boolean singleColumn;
    public List selected = new ArrayList();
    private Listener listener;

    public SelectionHandler(FragmentStack fragments, Context context, boolean singleColumn, AccountId accountId, InteractionLogger logger) {
        this.singleColumn = singleColumn;
    }

    public void select(List items) {
        selected = new ArrayList(items);
        if (listener != null) {
            listener.onSelectionChanged(selected);
        }
    }

    /** Sets the listener (null for none) and tells it what is picked now. */
    public void setListener(Listener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onSelectionChanged(selected);
        }
    }
}
