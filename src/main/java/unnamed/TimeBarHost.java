package unnamed;

/**
 * What a time bar is bound with: its controller once bound, the fade of its views (clockOffset, in
 * ms), its settings, logger, layout and flags, the controls it follows, its scrub preview, the time
 * bar view that tells it the times (registry), the playback states and the overlay that owns it.
 */
public final class TimeBarHost {
    public PlayerControlsController timeBarController;
    public final long clockOffset;
    public final TimeBarSettings timeBarConfig;
    public final InteractionLogger scheduler;
    public final AdEventContext executor;
    public final ControlsBinder isAccessible;
    public final OverlayLayoutHelper uiEvents;
    public final ServedExperimentFlags lifecycle;
    public final ScrubbingPreviewFactory scrubPreviewFactory;
    public final TimeBarView registry;
    public final EventStream playbackState;
    public final OverlayOwner overlayOwner;

    public TimeBarHost(long clockOffset, TimeBarSettings timeBarConfig, InteractionLogger logger, AdEventContext adContext,
            ControlsBinder controls, OverlayLayoutHelper layout, ServedExperimentFlags flags, ScrubbingPreviewFactory scrubPreviewFactory,
            TimeBarView registry, EventStream playbackState, OverlayOwner overlayOwner) {
        this.clockOffset = clockOffset;
        this.timeBarConfig = timeBarConfig;
        this.scheduler = logger;
        this.executor = adContext;
        this.isAccessible = controls;
        this.uiEvents = layout;
        this.lifecycle = flags;
        this.scrubPreviewFactory = scrubPreviewFactory;
        this.registry = registry;
        this.playbackState = playbackState;
        this.overlayOwner = overlayOwner;
    }
}
