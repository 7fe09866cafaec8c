package unnamed;

import android.content.Context;

import com.google.apps.tiktok.account.AccountId;

import java.util.ArrayList;
import java.util.List;

/** Keeps what is picked in the grid and hands it to its listener. */
public final class SelectionHandler {
    public final boolean singleColumn;
    public List selected = new ArrayList();

    public SelectionHandler(FragmentStack fragments, Context context, boolean singleColumn, AccountId accountId, InteractionLogger logger) {
        this.singleColumn = singleColumn;
    }

    public void select(List items) {
        selected = new ArrayList(items);
    }
}
