/*
 * Holds the views and services of a screen that lists TVs found by the media router and connects
 * to one of them. Context, handler, the views and availableTvList are assigned after construction,
 * and refreshNetworkState, refreshAvailableTvs and routeCallback dereference them, so they must be
 * set before the callback is added to the router or a refresh runs. Each router change posts a
 * full rebuild of the TV rows. A row carries its MdxRoute as its view tag, so a click listener can
 * read the route and pass it to connect.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.util.List;

/**
 * The state of the pair-with-TV screen, which the fragment and its listeners share: its views, the
 * TVs it lists, and what it finds and connects to them with.
 */
public final class PairWithTvState {
    public final HostActivity activity;
    public final InteractionLogger injectedLogger;
    /**
     * Unlike injectedLogger, the constructor leaves this one null; it is assigned elsewhere.
     */
    public InteractionLogger interactionLogger;
    /** Gives the media router. */
    public final LazyProvider routeManagerProvider;
    /**
     * Routes the router reports that do not match this selector are neither listed nor counted by
     * refreshAvailableTvs.
     */
    public final MediaRouteSelector routeSelector = MdxRouteChecker.SELECTOR;
    public final ScreenTracker screenTracker;
    public final ConnectionGate connectionGate;
    public final SessionRegistry connection;
    public final PairedScreenStore pairedScreens;
    public Context context;
    public Handler handler;
    public ScrollView scrollView;
    public TextView headerText;
    public LinearLayout availableTvContainer;
    /**
     * Cleared and refilled on each refresh, one MdxRoute per row, in the same order as the rows in
     * availableTvContainer.
     */
    public List availableTvList;
    public View.OnClickListener availableTvsListener;
    public View noTvsFoundTitle;
    public TextView noTvsFoundSummary;
    public TextView noTvsFoundButton;
    public TextView enterTvCodeText;
    public View tvCodeRow;
    public View deleteTvCodesSeparator;
    public View deleteTvCodesTitle;
    public TvConnectivityReceiver connectivityReceiver;

    /** Lists the TVs again whenever a route comes, goes, or is connected or disconnected. */
    public final MediaRouter.Callback routeCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
            // Posting runs the rebuild on the handler's thread after the callback returns, rather
            // than inside the router's call; the three callbacks below do the same.
            handler.post(PairWithTvState.this::refreshAvailableTvs);
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
            handler.post(PairWithTvState.this::refreshAvailableTvs);
        }

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            handler.post(PairWithTvState.this::refreshAvailableTvs);
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
            handler.post(PairWithTvState.this::refreshAvailableTvs);
        }
    };

    public PairWithTvState(HostActivity activity, InteractionLogger logger, LazyProvider routeManagerProvider,
            ConnectionGate connectionGate, SessionRegistry connection, PairedScreenStore pairedScreens) {
        this.activity = activity;
        this.injectedLogger = logger;
        this.routeManagerProvider = routeManagerProvider;
        this.connectionGate = connectionGate;
        this.connection = connection;
        this.pairedScreens = pairedScreens;
        // Built here rather than injected, and fed the injected logger, not the later-assigned
        // interactionLogger.
        this.screenTracker = new ScreenTracker(logger, 27846);
    }

    /** The header says whether the phone is on a network, where it can find TVs. */
    public void refreshNetworkState() {
        // getActiveNetworkInfo returns null when there is no active network, which the next line
        // treats as not connected.
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        headerText.setText(connected ? R.string.mdx_pair_with_tv_available_tvs : R.string.mdx_pair_with_tv_no_network);
    }

    /** Lists the TVs that the router reports, or the empty state when there are none. */
    public void refreshAvailableTvs() {
        // Both the list and the rows are emptied first; otherwise each refresh would append a
        // second copy of every TV.
        availableTvList.clear();
        availableTvContainer.removeAllViews();
        int padding = context.getResources().getDimensionPixelSize(R.dimen.mdx_pair_with_tv_row_padding);
        for (MediaRouter.RouteInfo info : ((MediaRouter) routeManagerProvider.get()).getRoutes()) {
            if (!info.matchesSelector(routeSelector)) {
                continue;
            }
            MdxRoute route = new MdxRoute(info);
            availableTvList.add(route);
            TextView row = new TextView(context);
            row.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
            row.setPadding(padding, padding, padding, padding);
            // A connected route shows its name inside the connected string; any other route shows
            // the bare name.
            row.setText(route.isConnected() ? context.getString(R.string.mdx_pair_with_tv_connected, info.getName()) : info.getName());
            // The shared click listener gets the route back from the clicked view's tag.
            row.setTag(route);
            row.setOnClickListener(availableTvsListener);
            availableTvContainer.addView(row);
        }
        // The empty state shows only when no route matched the selector, for example when the
        // router reports two routes and neither matches.
        int empty = availableTvList.isEmpty() ? View.VISIBLE : View.GONE;
        noTvsFoundTitle.setVisibility(empty);
        noTvsFoundSummary.setVisibility(empty);
        noTvsFoundButton.setVisibility(empty);
        // The delete-codes section depends on the stored paired screens, not on the router, so it
        // can show even when no TVs are listed.
        int codes = pairedScreens.getScreens().isEmpty() ? View.GONE : View.VISIBLE;
        deleteTvCodesSeparator.setVisibility(codes);
        deleteTvCodesTitle.setVisibility(codes);
    }

    public void connect(MdxRoute route) {
        connection.connect(route.getScreen());
    }
}
