package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.libraries.youtube.livecreation.ui.view.NetworkOperationView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The scheduled events screen's work: it loads the user's schedule of the screen's filter from the
 * streaming service, shows the load (which can be cancelled), its failure (which can be retried) or
 * the schedule's events, and keeps the schedule shown.
 */
public final class ScheduledEventsFragmentPeer {
    public final ScheduledEventsFragment fragment;
    public final StreamRequester liveStreamService;
    public final InteractionLogger eventInteractions;
    public final CommandRouter adEventContext;
    public final ThumbnailLoader thumbnailLoader;
    public final Navigator navigator;
    public final EventTimeFormatter timeFormatter;
    private final Executor executor;
    public FilterTypes filterType = FilterTypes.ALL;
    public ScheduleScreenRenderer scheduleScreenRenderer;
    public ScheduledEventsListController listController;
    public ImageButton closeButton;
    public TextView titleView;
    public NetworkOperationView networkOperationView;
    public RecyclerView eventsRecycler;
    public ViewGroup eventsContainer;
    public GridLayoutManager layoutManager;
    /** The load under way, if any. */
    private ListenableFuture pendingLoad;

    public ScheduledEventsFragmentPeer(ScheduledEventsFragment fragment, StreamRequester liveStreamService,
            InteractionLogger eventInteractions, CommandRouter adEventContext, ThumbnailLoader thumbnailLoader,
            Navigator navigator, EventTimeFormatter timeFormatter, AccountService accountState, Executor executor) {
        this.fragment = fragment;
        this.liveStreamService = liveStreamService;
        this.eventInteractions = eventInteractions;
        this.adEventContext = adEventContext;
        this.thumbnailLoader = thumbnailLoader;
        this.navigator = navigator;
        this.timeFormatter = timeFormatter;
        this.executor = executor;
    }

    /** Shows the title of the schedule kept (none before one has come). */
    public void updateViews() {
        titleView.setText(scheduleScreenRenderer == null ? "" : scheduleScreenRenderer.title);
    }

    public void loadScheduledEvents() {
        eventsContainer.setVisibility(View.GONE);
        networkOperationView.setState(1);
        ListenableFuture load = liveStreamService.getScheduleScreen(filterType);
        pendingLoad = load;
        FutureUtils.addCallback(load, executor, failure -> {
            if (pendingLoad == load) {
                pendingLoad = null;
                networkOperationView.setState(3);
            }
        }, schedule -> {
            if (pendingLoad == load) {
                pendingLoad = null;
                showScheduleScreen((ScheduleScreenRenderer) schedule);
            }
        });
    }

    /** Waits on for the load under way, or starts one when none is (as in a screen made again). */
    public void resumeLoading() {
        if (pendingLoad == null) {
            loadScheduledEvents();
        }
    }

    /** Cancels the load under way; the operation view then offers to retry. */
    public void cancelLoading() {
        if (pendingLoad != null) {
            pendingLoad.cancel(true);
            pendingLoad = null;
        }
        networkOperationView.setState(0);
    }

    /** Keeps the schedule and shows its events (none for no schedule). */
    public void showScheduleScreen(ScheduleScreenRenderer schedule) {
        scheduleScreenRenderer = schedule;
        updateViews();
        listController.setEvents(schedule == null ? List.of() : schedule.events);
        networkOperationView.setState(2);
        eventsContainer.setVisibility(View.VISIBLE);
    }
}
