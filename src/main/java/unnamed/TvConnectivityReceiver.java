/*
 * On any broadcast it receives, it re-reads the network state and then the reachable TVs. The
 * intent's contents are never inspected.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the pair-with-TV screen when the phone's connectivity changes.
 */
public final class TvConnectivityReceiver extends BroadcastReceiver {
    private final PairWithTvState state;

    public TvConnectivityReceiver(PairWithTvState state) {
        this.state = state;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        state.refreshNetworkState();
        state.refreshAvailableTvs();
    }
}
