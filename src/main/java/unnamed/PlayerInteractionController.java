/*
 * Feeds the player's progress to a TimeBarView: both updateProgress overloads store a four-value
 * snapshot and a live flag, and refresh draws that snapshot, so every change reaches the view
 * through refresh. setup makes the registered views focusable and publishes true on
 * lifecycleSubject; reset zeroes the bar, then publishes false. The constructor subscribes to the
 * player-type and view-state streams, which keep playerType and viewState current.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The presenter of the time bar: it puts the player's progress on the time bar view, takes the
 * views that the time bar binder registers (focusable, for keys, once set up), expands the bar and
 * hands the player its request. It follows where the player shows (playerEvents).
 */
public final class PlayerInteractionController extends BaseControlsPresenter implements ControlsPresenter, OverlayHost {
    public View root;
    public final ViewHolderProvider provider = new ViewHolderProvider();
    public final ExperimentFlags experiments;
    public final ExperimentFlags settings;
    public final ExperimentFlags flags;
    /** True when the presenter is set up, false when reset. */
    public final EventSubject lifecycleSubject = new EventSubject();
    public final Object playerHolder;
    public final Timeline timeline = new Timeline();
    public PlayerViewState viewState;
    public PlayerType playerType;
    public final PlayerRequest request = new PlayerRequest();
    public final InteractionTracker requestListener;
    public final TimeBarLabelController labelController = new TimeBarLabelController();
    public final DisposableBag mediaSubscriptions = new DisposableBag(0);
    private final TimeBarView timeBar;
    private OverlayLifecycleCallbacks listener;
    private long[] progress = new long[4];
    private boolean live;
    public boolean expanded;
    public boolean focused;

    public PlayerInteractionController(Context context, PlayerResponseSource responseSource, TimeBarView timeBar,
            InlinePlaybackState inlineState, InlineOverlayHelper inlineHelper, ControlsConfigSource controlsConfig,
            EventStream playerEvents, ScrubStateModel scrubState, OverlayButtonsHelper buttonsHelper,
            WatchPageModel watchPage, InteractionTracker player, PlayerViewStateSource viewStateSource,
            EndpointResolver endpointResolver, ExperimentFlags experiments, ExperimentFlags layoutFlags,
            InitializationGate gate, AdSettings settings, VolumeController volume, int fadeDuration) {
        this.timeBar = timeBar;
        this.experiments = experiments;
        // flags and experiments hold the same object, while settings takes layoutFlags.
        this.flags = experiments;
        this.settings = layoutFlags;
        this.requestListener = player;
        this.playerHolder = responseSource.playerStateHolder;
        labelController.setDuration(fadeDuration);
        // playerType and viewState stay null until their streams deliver a value.
        playerEvents.subscribe(type -> playerType = (PlayerType) type);
        viewStateSource.states.subscribe(state -> viewState = (PlayerViewState) state);
    }

    public void setListener(OverlayLifecycleCallbacks listener) {
        this.listener = listener;
    }

    /** Makes the registered views focusable, for keys, and starts. */
    public void setup() {
        // Only views registered before this call become focusable; later ones are not revisited.
        for (View view : provider.views) {
            view.setFocusable(true);
        }
        lifecycleSubject.publish(true);
    }

    @Override
    public void updateProgress(long positionMs, long loadedMs, long bufferedMs, long durationMs) {
        // Slot order is position, loaded, buffered, end; refresh reads slots 0 to 3 in that order.
        progress = new long[] {positionMs, loadedMs, bufferedMs, durationMs};
        live = false;
        refresh();
    }

    @Override
    public void updateProgress(long positionMs, long loadedMs, long bufferedMs, long durationMs, long extendedMs) {
        // The live overload puts extendedMs in the end slot and drops durationMs, so (10000,
        // 12000, 15000, 60000, 90000) draws an end of 90000 with live set.
        progress = new long[] {positionMs, loadedMs, bufferedMs, extendedMs};
        live = true;
        refresh();
    }

    @Override
    public void refresh() {
        timeBar.setProgress(progress[0], progress[1], progress[2], progress[3], live);
    }

    @Override
    public void reset() {
        // A fresh all-zero array, so the bar draws empty and not live before false is published.
        progress = new long[4];
        live = false;
        refresh();
        lifecycleSubject.publish(false);
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Setting the same value again does nothing, so the listener hears each change once; mode
        // 1 is expanded and 0 collapsed.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            timeBar.setMode(expanded ? 1 : 0);
            if (listener != null) {
                listener.onExpandedChanged(expanded);
            }
        }
    }

    @Override
    public void onPlaybackEnded() {
        // Moves the position to the end slot in place, so the bar draws full; for a live snapshot
        // that slot holds extendedMs.
        progress[0] = progress[3];
        refresh();
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    /** The media's timeline text (value). */
    public static final class Timeline {
        public final EventSubject value = EventSubject.withInitialValue("");
    }
}
