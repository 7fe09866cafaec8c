/*
 * Shows the screen for pairing with a TV and keeps all of its views, listeners and services in one
 * injected PairWithTvState object that every lifecycle method reads. onCreateView fills that state
 * with the views and click listeners and logs the page and an impression. onStart and onStop are a
 * pair: onStart registers a connectivity receiver and a MediaRouter callback and refreshes the
 * network and TV list, and onStop unregisters both. onStart uses the context stored by
 * onCreateView, so the view must be created before the fragment starts.
 */
package unnamed;

import anddea.youtube.R;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;

public final class PairWithTvFragment extends MdxFragmentBase {

    /**
     * Must be assigned before onCreateView runs, because every lifecycle method reads it without a
     * null check.
     */
    public PairWithTvState state;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PairWithTvState state = this.state;
        View view = inflater.inflate(R.layout.mdx_pair_with_tv_fragment, container, false);
        state.context = view.getContext();
        state.handler = new Handler(Looper.getMainLooper());
        // The logger is copied from the injected one before the next lines use it, so attachPage
        // and logImpression both go to the same logger.
        state.interactionLogger = state.injectedLogger;

        // Builds a command that carries the default MdxContext extension and attaches it as the
        // page context, under logging token 27846, before any impression is logged.
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        builder.setExtension(MdxContextExtension.EXTENSION, MdxContext.DEFAULT_INSTANCE);
        state.interactionLogger.attachPage(LoggingTokens.create(27846), (InnertubeCommand) builder.build(), null);

        state.scrollView = (ScrollView) view;
        state.headerText = (TextView) view.findViewById(R.id.header);
        state.availableTvContainer = (LinearLayout) view.findViewById(R.id.available_tv_container);
        // Starts empty with room for 10 entries; nothing is added here.
        state.availableTvList = new ArrayList(10);
        state.availableTvsListener = new ScreencastClickListener(state, 20);

        state.noTvsFoundTitle = view.findViewById(R.id.no_tvs_found_title);
        state.noTvsFoundSummary = (TextView) view.findViewById(R.id.no_tvs_found_summary);
        state.noTvsFoundButton = (TextView) view.findViewById(R.id.no_tvs_found_button);
        state.noTvsFoundButton.setOnClickListener(new TvPairingClickListener(state, 1));

        state.enterTvCodeText = (TextView) view.findViewById(R.id.enter_tv_code_text_field);

        state.tvCodeRow = view.findViewById(R.id.tv_code);
        state.tvCodeRow.setOnClickListener(new TvPairingClickListener(state, 0));

        state.deleteTvCodesSeparator = view.findViewById(R.id.delete_tv_codes_separator);
        state.deleteTvCodesTitle = view.findViewById(R.id.delete_tv_codes_title);
        state.deleteTvCodesTitle.setOnClickListener(new TvPairingClickListener(state, 2));

        view.findViewById(R.id.not_finding_tv_title).setOnClickListener(new TvPairingClickListener(state, 3));
        state.interactionLogger.logImpression(LoggingTokens.create(27852));
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the options menu and refreshes it if the fragment is already shown.
        if (!hasMenu) {
            hasMenu = true;
            if (isAdded() && !isHidden()) {
                host.invalidateOptionsMenu();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        PairWithTvState state = this.state;
        state.screenTracker.onStarted();
        // The receiver is created only once and then reused on every start, so onStop always
        // unregisters the same instance that was registered.
        if (state.connectivityReceiver == null) {
            state.connectivityReceiver = new TvConnectivityReceiver(state);
        }
        // Registered again on each onStart and matched by unregisterReceiver in onStop, so the two
        // calls must stay paired.
        ReceiverRegistration.register(state.context, state.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), 4);
        // Reads the current network state at once, so the screen is correct before the first
        // connectivity broadcast arrives; the next line then adds the route callback with flag 1,
        // which MediaRouter defines as active scanning.
        state.refreshNetworkState();
        ((MediaRouter) state.routeManagerProvider.get()).addCallback(state.routeSelector, state.routeCallback, 1);
        // Runs after the route callback is added, so routes found from this point on also reach
        // the callback.
        state.refreshAvailableTvs();
    }

    @Override
    public final void onStop() {
        super.onStop();
        PairWithTvState state = this.state;
        // Android throws IllegalArgumentException if this receiver was not registered, so this
        // depends on onStart having run.
        state.context.unregisterReceiver(state.connectivityReceiver);
        ((MediaRouter) state.routeManagerProvider.get()).removeCallback(state.routeCallback);
        // Stops the screen tracker last, the reverse of onStart, which starts it first.
        state.screenTracker.onStopped();
    }
}
