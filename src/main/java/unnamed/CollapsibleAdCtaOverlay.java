/*
 * Drives a call-to-action overlay inside the player that moves between hidden, icon, expanded and
 * collapsed presentations, tracked as state codes 1 to 5. inflate runs once: it builds the views
 * from a stub and prepares reusable animator templates. bindRenderer fills those views from a
 * CtaMessage, subscribes to player and ad streams, and registers with the controls bus.
 * setPlaybackState then plays cloned animators to move between states. onPlaybackStateChanged
 * reacts to playback stages by refreshing the state, scheduling a timed command, or running that
 * command when playback ends. reset returns everything to state 1 and drops the subscriptions, the
 * pending task and the registrations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.GeneratedMessageLite;

import com.google.android.libraries.youtube.common.ui.TouchImageView;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * updateVisibility and the two clickability updaters use views and presenters assigned by inflate
 * without null checks, so inflate has to succeed before they run. setPlaybackState and
 * bindRenderer guard themselves by returning while thumbnailIcon is null.
 */
public final class CollapsibleAdCtaOverlay implements OverlayLifecycle, OverlayVisibilityListener, PlayerEventListener, OverlayHost {
    private final ImageLoader imageLoadingPool;
    private final IconProvider iconMapper;
    private final ExperimentFlags flagsProvider;
    public final Context context;
    private final EventStream clickableChannel;
    public final PlayerLayoutState layoutHelper;
    private final ExperimentFlags experimentFlags;
    private final TaskScheduler scheduler;
    private final ScheduledExecutorService executor;
    private final CtaPresenterFactory ctaButtonFactory;
    public final InteractionTracker playerStateSource;
    public final InteractionLogger logger;
    public final Logger errorReporter;
    public final AdSettings experimentsProvider;
    private final PlayerStatus overlayRenderer;
    private final ControlsStateBus eventBus;
    private final InteractionTracker adEvents;
    private final InteractionTracker playerStateProvider;
    private final LazyProvider lifecycleOwner;
    private final ScrubbingController visibilityRegistry;
    /**
     * A private copy of the last bounds seen by onLayoutChanged, so overlayWidth is recomputed
     * only when the bounds actually differ.
     */
    private final Rect lastRect;
    public final AdEventContext commandRouter;
    private TextView descriptionSeparator;
    private TextView adBadge;
    private TouchImageView overflowButton;
    /**
     * Holds the raw code passed to setPlaybackState before a 4 is turned into a 5. A later refresh
     * can therefore redo that remap against the current playback stage. It is 1 after construction
     * and after reset.
     */
    public int playbackStateCode;
    private DisposableHandle renderSubscription;
    private DisposableHandle playbackSubscription;
    private DisposableHandle clickSubscription;
    private DisposableHandle visibilitySubscription;
    private DisposableHandle timerSubscription;
    /**
     * The effective state after the remap, from 1 to 5; the transition switch in setPlaybackState
     * is driven by this value. At 1 nothing is shown, because inflate and reset finish by running
     * the instant hide animator.
     */
    private int expandedState;

    /**
     * None of these public flags is assigned by this class. updateVisibility combines them with
     * the playback stage to decide between VISIBLE and GONE.
     */
    public boolean isVisibleRequested;
    public boolean isDismissed;
    private boolean isRtl;
    private boolean isHiddenByPlayer;
    private AnimatorSet showExpandedAnimator;
    private AnimatorSet hideExpandedAnimator;
    /**
     * Comes from the renderer's expanded click behavior, with 0 stored as 1. A value of 1 or 3
     * lets the background's clickability follow the expanded state. A value of 2 always disables
     * it, and any other value leaves it unchanged.
     */
    private int expandedClickState;
    private AnimatorSet hideCollapsedAnimator;
    private AnimatorSet showCollapsedAnimator;
    /**
     * Same scheme as expandedClickState, applied to thumbnailIcon and driven by the collapsed
     * state.
     */
    private int collapsedClickState;

    public boolean isInlinePlayback;
    public boolean requiresPlayback;
    public boolean requiresVideoRequest;
    /**
     * Stores the forceUpdate argument of the last transition. When it is true the transition
     * animates; when it is false the transition snaps with zero duration.
     */
    private boolean isExpandedRequested;

    /**
     * Commands from the two bound buttons. Each is logged as "shown" when its presentation is
     * entered. Each is replaced only when the renderer has a matching button.
     */
    private InnertubeCommand expandedCommand;
    private InnertubeCommand collapsedCommand;

    private CtaPresenter expandedCtaButton;
    private CtaPresenter collapsedCtaButton;

    private TextView expandedTitle;
    private TextView expandedDescription;

    private DisposableHandle loadSubscription;

    public boolean isLoaded;

    /**
     * The single pending timed task. scheduleHide cancels it before replacing it, an ENDED stage
     * cancels it before running the command directly, and reset cancels it and sets it to null.
     */
    public TracedFuture scheduledHide;

    private boolean isDarkBackground;

    private ImageView starIcon;

    /**
     * Read only in bindRenderer, where it picks 30 or 0 for the overlay's MarginPadding. A change
     * takes effect at the next bind.
     */
    private boolean isForceHidden;

    /**
     * Command of the overflow menu button. It is logged alongside expandedCommand each time the
     * expanded state is entered.
     */
    public InnertubeCommand iconCommand;

    private OverlayEventListener listener;

    /**
     * Like the other AnimatorSet fields, these are templates built once in inflate. Transitions
     * clone them, so setting a zero duration on a clone never alters the template.
     */
    private AnimatorSet showIconAnimator;
    private AnimatorSet hideIconAnimator;

    private AnimatorSet marginAnimator;

    private AnimatorSet hideAllAnimator;

    private View expandedBackground;

    /**
     * The state in effect before the latest transition. It decides whether entering 4 also hides
     * the collapsed button, and whether entering 5 also hides the expanded panel.
     */
    private int previousState;
    /**
     * Width of the last bounds passed to onLayoutChanged, computed as right minus left.
     */
    public int overlayWidth;
    private View expandedMetadata;

    public ImageView thumbnailIcon;
    public View layoutContainer;

    private View collapsedButtonContainer;

    public CtaMessage ctaRenderer;
    public View overlayView;

    /**
     * Within this class it is only set back to 0, in reset.
     */
    public long startTimeMs;

    public PlaybackStage playbackState;

    /**
     * Only stores dependencies and sets initial state. No views exist until inflate runs.
     */
    public CollapsibleAdCtaOverlay(Context context, CtaPresenterFactory ctaButtonFactory, ImageLoader imageLoader, IconProvider iconMapper, InteractionTracker playerStateSource, InteractionTracker playerStateProvider, InteractionLogger logger, Logger errorReporter, ExperimentFlags flagsProvider, PlayerStatus overlayRenderer, PlayerLayoutState layoutHelper, ControlsStateBus eventBus, TaskScheduler scheduler, ScheduledExecutorService executor, AdSettings experimentsProvider, ExperimentFlags experimentFlags, AdEventContext commandRouter, InteractionTracker adEvents, LazyProvider lifecycleOwner, ScrubbingController visibilityRegistry) {
        // Every state code starts at 1, the hidden state, matching what reset restores.
        this.lastRect = new Rect();
        this.playbackStateCode = 1;
        this.expandedState = 1;
        this.previousState = 1;
        this.expandedClickState = 1;
        this.collapsedClickState = 1;
        this.isForceHidden = false;
        this.isLoaded = false;
        // Calling getClass on the argument makes a null context fail here with a
        // NullPointerException, instead of failing later. The same is done for imageLoader.
        context.getClass();
        this.context = context;
        this.ctaButtonFactory = ctaButtonFactory;
        imageLoader.getClass();
        this.imageLoadingPool = imageLoader;
        this.iconMapper = iconMapper;
        this.playerStateSource = playerStateSource;
        this.playerStateProvider = playerStateProvider;
        this.logger = logger;
        this.errorReporter = errorReporter;
        this.flagsProvider = flagsProvider;
        this.overlayRenderer = overlayRenderer;
        this.layoutHelper = layoutHelper;
        this.eventBus = eventBus;
        this.scheduler = scheduler;
        this.executor = executor;
        this.experimentsProvider = experimentsProvider;
        this.experimentFlags = experimentFlags;
        this.commandRouter = commandRouter;
        this.adEvents = adEvents;
        this.lifecycleOwner = lifecycleOwner;
        this.visibilityRegistry = visibilityRegistry;
        // When the progress-stream experiment is on, player progress is mapped, de-duplicated,
        // replays its latest value to new subscribers, and is connected right away. Otherwise an
        // empty stream is used, so the subscription in bindStreams receives nothing.
        this.clickableChannel = AdExperiments.isAdProgressStreamEnabled(experimentsProvider)
                ? playerStateProvider
                .progress
                .map(new PlayerStreamFunction(18))
                .distinctUntilChanged()
                .replayLast()
                .connected()
                : EventStream.empty();
    }

    /**
     * Sets up three groups of subscriptions, each gated by an experiment or by the renderer's
     * enableAllFeatures flag. Every existing handle is disposed before it is replaced, so calling
     * this twice never leaves duplicate subscribers. It must run before the registrations it ends
     * with, which reset undoes.
     */
    private void bindStreams() {

        boolean needLegacyStateBinding = AdExperiments.isCollapsedButtonHiddenOnExpand(experimentsProvider,
                ctaRenderer != null && ctaRenderer.enableAllFeatures);

        if (needLegacyStateBinding) {
            // Disposing first keeps a single panelOpen subscription alive across repeated binds.
            if (playbackSubscription != null) {
                playbackSubscription.dispose();
            }
            playbackSubscription = eventBus.panelOpen.subscribe(new OverlayStreamConsumer(this, 19));
        }

        // The video-state and overlay-state subscriptions are made when either the renderer
        // enables all features or the PlayerConfig's bindPlayerStreams flag is set.
        boolean needCtaBinding = (ctaRenderer != null && ctaRenderer.enableAllFeatures)
                || experimentsProvider.b().bindPlayerStreams;

        if (needCtaBinding) {
            if (renderSubscription != null) {
                renderSubscription.dispose();
            }
            renderSubscription = playerStateProvider.videoStates
                    .asStream()
                    .subscribe(new OverlayStreamConsumer(this, 20));

            if (clickSubscription != null) {
                clickSubscription.dispose();
            }
            clickSubscription = overlayRenderer.stateChanges
                    .subscribe(new OverlayStateObserver(this, 1));
        }

        // The loading-state, progress and video-stage subscriptions depend on an experiment that
        // also receives the renderer's enableAllFeatures flag.
        if (AdExperiments.isCtaStateStreamEnabled(experimentsProvider, ctaRenderer != null && ctaRenderer.enableAllFeatures)) {
            if (loadSubscription != null) {
                loadSubscription.dispose();
            }
            loadSubscription = adEvents.loadingStates
                    .subscribe(new OverlayStreamConsumer(this, 16));

            if (timerSubscription != null) {
                timerSubscription.dispose();
            }
            timerSubscription = clickableChannel
                    .subscribe(new OverlayStreamConsumer(this, 17));

            if (visibilitySubscription != null) {
                visibilitySubscription.dispose();
            }
            Object videoStageUpdates = playerStateProvider.videoStages;
            // The video-stage consumer is wrapped by ConsumerTracing with a fixed tag before it is
            // subscribed.
            java.util.function.Consumer tagged = ConsumerTracing.wrap(new OverlayStreamConsumer(this, 18), "YCACIOV2");
            visibilitySubscription = ((EventStream) videoStageUpdates)
                    .subscribe(tagged);
        }

        ((ControlsStateBus) lifecycleOwner.get()).add(this);
        // The preceding add to the ControlsStateBus is always made, and this registration only
        // under its experiment. reset removes and unregisters under the same conditions.
        if (AdExperiments.isScrubbingListenerEnabled(experimentsProvider)) {
            visibilityRegistry.register(this);
        }

    }

    /**
     * Recomputes visibility at once, so a player-driven hide takes effect without waiting for
     * another event.
     */
    @Override
    public final void setHiddenByPlayer(boolean hidden) {
        isHiddenByPlayer = hidden;
        updateVisibility();
    }

    /**
     * This callback and the other empty overrides below are required by the implemented
     * interfaces, but their events leave this overlay's state unchanged.
     */
    @Override
    public final void setCompactMode(boolean b) {

    }

    @Override
    public final void setInteracting(boolean b) {

    }

    @Override
    public final void setAutoplayEnabled(boolean b) {

    }

    @Override
    public final void setScrubbing(boolean b) {

    }

    @Override
    public final void setBottomInset(int px) {

    }

    @Override
    public final void setLocked(boolean b) {

    }

    /**
     * The listener receives onBindData payloads until reset sets it back to null.
     */
    @Override
    public final void setListener(OverlayEventListener eventListener) {
        listener = eventListener;
    }

    @Override
    public final void onAdEvent(Object payload, InnertubeCommand contextItem, AdEventContext elementType) {

    }

    // States: 2 shows the icon, 3 hides everything, 4 expands, 5 collapses.
    @Override
    public final void setPlaybackState(int targetState, boolean forceUpdate) {

        // Does nothing before inflate has assigned the views. Returning here also keeps the raw
        // code from being stored.
        if (thumbnailIcon == null) {
            return;
        }

        // The raw code is recorded before any remap. onPlaybackStateChanged later passes it back
        // in to re-evaluate the remap.
        playbackStateCode = targetState;

        // A request for 4 becomes 5 when a playback stage is active and playback is inline. For
        // example, setPlaybackState(4, true) during inline playback leaves playbackStateCode at 4
        // and sets expandedState to 5.
        if (targetState == 4) {
            targetState = playbackState != null
                    && playbackState.isActive()
                    && (isInlinePlayback)
                    ? 5 : 4;
        }

        // A call that repeats both the state and the flag is ignored. A call that only flips
        // forceUpdate still replays the transition and logs again.
        if (expandedState != targetState || isExpandedRequested != forceUpdate) {
            previousState = expandedState;
            expandedState = targetState;
            isExpandedRequested = forceUpdate;

            // Clickability is updated before any animation starts, so controls of the outgoing
            // presentation stop taking clicks immediately.
            updateCollapsedClickable();
            updateExpandedClickable();

            // Subtracting one maps states 2 to 5 onto cases 1 to 4. State 1 matches no case, so it
            // only updates clickability.
            switch (expandedState - 1) {
                case 1: {
                    // State 2 shows only the icon, and animates only when the caller forced the
                    // update.
                    playIconAnimation(isExpandedRequested);
                    break;
                }

                case 2: {
                    playHideAnimation();
                    break;
                }

                // Entering the expanded state always snaps the icon in. The expanded animators are
                // cloned and played together; a zero duration on the new set overrides every
                // child, which makes a non-forced entry instant.
                case 3: {
                    boolean isExpandedFlow = isExpandedRequested;
                    playIconAnimation(false);

                    ArrayList<Animator> expandedAnimators = new ArrayList<>();
                    expandedAnimators.add(showExpandedAnimator.clone());
                    // The collapsed button is hidden only when coming from state 5; from any other
                    // state it is assumed to be hidden already.
                    if (previousState == 5) {
                        expandedAnimators.add(hideCollapsedAnimator.clone());
                    }

                    AnimatorSet animatorSet = new AnimatorSet();
                    if (!isExpandedFlow) {
                        animatorSet.setDuration(0L);
                    }

                    animatorSet.playTogether(expandedAnimators);
                    animatorSet.start();

                    // Impressions are logged only for commands that a previous bind has supplied.
                    if (expandedCommand != null) {
                        logger.log("shown", expandedCommand);
                    }

                    if (iconCommand != null) {
                        logger.log("shown", iconCommand);
                    }
                    break;
                }

                case 4: {
                    boolean isExpandedFlow = isExpandedRequested;
                    playIconAnimation(false);

                    ArrayList<Animator> collapsedAnimators = new ArrayList<>();
                    collapsedAnimators.add(showCollapsedAnimator.clone());
                    // Mirror of the expanded case: the expanded panel is hidden only when it was
                    // the previous state.
                    if (previousState == 4) {
                        collapsedAnimators.add(hideExpandedAnimator.clone());
                    }

                    AnimatorSet animatorSet = new AnimatorSet();
                    if (!isExpandedFlow) {
                        animatorSet.setDuration(0L);
                    }

                    animatorSet.playTogether(collapsedAnimators);
                    animatorSet.start();

                    if (collapsedCommand != null) {
                        logger.log("shown", collapsedCommand);
                    }

                    break;
                }
            }
        }
    }

    /**
     * hideAllAnimator has zero duration, so this hides the icon, the expanded panel and the
     * collapsed button instantly.
     */
    protected final void playHideAnimation() {
        hideAllAnimator.start();
    }

    /**
     * A clone is started so that a zero duration applies only to this run and never to the
     * template.
     */
    protected final void playIconAnimation(boolean shouldAnimateDuration) {
        AnimatorSet animatorSet = showIconAnimator.clone();
        if (!shouldAnimateDuration) {
            animatorSet.setDuration(0L);
        }

        animatorSet.start();
    }

    /**
     * Stores the new stage and updates visibility on every call. The remaining work runs only when
     * bit 4096 of the renderer's bitField0 is set. An ENDED stage runs the timed command at once.
     * A VIDEO_PLAYING stage animates the margin, refreshes the state and schedules the timed
     * command.
     */
    public final void onPlaybackStateChanged(PlaybackStage updatedPlaybackState) {

        PlaybackStage oldPlaybackState = playbackState;
        playbackState = updatedPlaybackState;

        // Visibility depends on playbackState, so it is recomputed before any early return.
        updateVisibility();

        if (ctaRenderer == null || (ctaRenderer.bitField0 & 4096) == 0) {
            return;
        }

        TimedCommandConfig adEngagementPanelAction = ctaRenderer.timedCommand;
        if (adEngagementPanelAction == null) {
            // A missing timed command falls back to the default instance, so the code below never
            // reads a null.
            adEngagementPanelAction = TimedCommandConfig.DEFAULT_INSTANCE;
        }

        // At the end of playback the pending task is cancelled, so the command cannot run twice.
        // The command is then handed straight to commandRouter, with a default command when it is
        // null.
        boolean runCommandOnEnd = (ctaRenderer != null && ctaRenderer.enableAllFeatures)
                || experimentsProvider.b().runCommandOnEnd;
        if (runCommandOnEnd && updatedPlaybackState == PlaybackStage.ENDED) {
            if (scheduledHide != null) {
                scheduledHide.cancel(false);
            }

            InnertubeCommand command = adEngagementPanelAction.command;
            commandRouter.handle(command == null ? InnertubeCommand.defaultInstance : command);
            return;
        }

        if (updatedPlaybackState == PlaybackStage.VIDEO_PLAYING) {
            if (!AdExperiments.isStaticMarginLayoutEnabled(experimentsProvider)) {
                PlayerConfig config = experimentsProvider.b();
                boolean btnInFullScreen = (ctaRenderer != null && ctaRenderer.enableAllFeatures)
                        || (config != null && config.animateMarginOnPlay);
                // The margin animation starts only on the transition into VIDEO_PLAYING. Repeated
                // playing events therefore do not restart it.
                if (btnInFullScreen && oldPlaybackState != PlaybackStage.VIDEO_PLAYING) {
                    marginAnimator.start();
                }
            }

            PlayerConfig config = experimentsProvider.b();
            // Passing the stored raw code with forceUpdate true re-evaluates the remap from 4 to 5
            // against the new stage, and animates the result.
            if ((ctaRenderer != null && ctaRenderer.enableAllFeatures) || (config != null && config.refreshStateOnPlay)) {
                setPlaybackState(playbackStateCode, true);
            }

            // An empty Optional makes scheduleHide use the delay from the renderer.
            scheduleHide(Optional.empty());
        }
    }

    /**
     * The overlay is GONE when any condition holds and VISIBLE otherwise. For example, with
     * isVisibleRequested true, isDismissed false, inline playback and an RTL locale, the result is
     * GONE. The flag check uses a default of false.
     */
    public final void updateVisibility() {
        int visibility = overlayView.getVisibility();

        int newVisibility = (!isVisibleRequested || isDismissed
                || (requiresVideoRequest && playbackState != null && playbackState.isAtLeast(PlaybackStage.VIDEO_REQUESTED) && isInlinePlayback)
                || (requiresPlayback && playbackState == PlaybackStage.VIDEO_PLAYING)
                || (isInlinePlayback && isRtl)
                || (isInlinePlayback && !layoutHelper.isLargeLayout && experimentFlags.isEnabled(45730371L, false))
                || isHiddenByPlayer) ? 8 : 0;

        // Visibility is set only on a change, which avoids a redundant setVisibility on each
        // event.
        if (visibility != newVisibility) {
            overlayView.setVisibility(newVisibility);
        }

    }

    /**
     * Schedules the renderer's timed command on scheduler. It does nothing unless bit 4096 of
     * bitField0 is set. A missing timed command or delay falls back to the default instances.
     */
    public final void scheduleHide(Optional optionalDelay) {

        if (ctaRenderer == null || (ctaRenderer.bitField0 & 4096) == 0) {
            return;
        }

        TimedCommandConfig timedCommand = ctaRenderer.timedCommand;
        if (timedCommand == null) {
            timedCommand = TimedCommandConfig.DEFAULT_INSTANCE;
        }

        DurationProto delay = timedCommand.delay;
        if (delay == null) {
            delay = DurationProto.DEFAULT_INSTANCE;
        }

        // For example, a delay that converts to 5 seconds gives 5000 ms, used when optionalDelay
        // is empty.
        long adEventDelay = DurationConverter.toDuration(delay).toMillis();

        // An explicit delay overrides the one from the renderer.
        long delayMs = ((Long) optionalDelay.map(new DelayMapper(2)).orElse(Long.valueOf(adEventDelay))).longValue();

        // cancel(false) does not interrupt a task that is already running. Scheduling always
        // replaces the previous future, so at most one stays referenced.
        if (scheduledHide != null) {
            scheduledHide.cancel(false);
        }
        // The completion callback is attached on executor with OverlayFutureCallback, and the
        // future is kept so that reset and the ENDED stage can cancel it.
        scheduledHide = scheduler.schedule(new OverlayTimedTask(this, timedCommand, 0), delayMs, TimeUnit.MILLISECONDS);
        FutureCallbacks.addCallback(scheduledHide, executor, new OverlayFutureCallback(this, 12));
    }

    /**
     * The collapsed button is active only in state 5. The thumbnail follows that flag when
     * collapsedClickState is 1 or 3, is never clickable at 2, and keeps its current setting for
     * any other value.
     */
    protected final void updateCollapsedClickable() {
        boolean flag = false;
        if (expandedState == 5) {
            flag = true;
        }

        collapsedCtaButton.setActive(flag);
        switch (collapsedClickState - 1) {
            case 0:
            case 2: {
                thumbnailIcon.setClickable(flag);
                break;
            }

            case 1: {
                thumbnailIcon.setClickable(false);
                break;
            }
        }
    }

    /**
     * In state 4 the overflow button and the expanded button become active. The background's
     * clickability then depends on expandedClickState in the same way as the collapsed case.
     */
    protected final void updateExpandedClickable() {
        boolean flag = false;
        if (expandedState == 4) {
            flag = true;
        }

        overflowButton.setClickable(flag);
        expandedCtaButton.setActive(flag);

        switch (expandedClickState - 1) {

            case 0:
            case 2:
                expandedBackground.setClickable(flag);
                break;
            case 1:
                expandedBackground.setClickable(false);
                break;

        }
    }

    /**
     * Does nothing before inflate or while the container has no layout params. Setting the params
     * again makes the view pick up the new margin.
     */
    public final void setBottomMargin(int bottomMargin) {

        View view = layoutContainer;
        if (view == null) {
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        layoutParams.bottomMargin = bottomMargin;
        layoutContainer.setLayoutParams(layoutParams);
    }

    /**
     * Events arriving after reset, or before any listener is set, are dropped.
     */
    @Override
    public final void onBindData(Object payload, List updateReasons) {
        OverlayEventListener listener = this.listener;
        if (listener != null) {
            listener.onEvent(payload, updateReasons);
        }
    }

    /**
     * Returns the container's params only when they are MarginLayoutParams. Other types are
     * reported to errorReporter and yield null, so callers have to handle null.
     */
    @Override
    public final ViewGroup.MarginLayoutParams getLayoutMarginParams() {
        ViewGroup.LayoutParams marginLayoutParams = layoutContainer.getLayoutParams();
        if (marginLayoutParams == null) {
            return null;
        }

        if (marginLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) marginLayoutParams;
        }

        LogEventBuilder logEventBuilder = LogEventFactory.create();
        logEventBuilder.setLevel(LogLevel.ERROR_LEVEL_WARNING);
        logEventBuilder.groupId = 64;
        logEventBuilder.setMessage("layoutParams is not an instance of MarginLayoutParams in CollapsibleAdCtaOverlayV2. "
                + "Actual type: " + marginLayoutParams.getClass().getName());

        errorReporter.log(logEventBuilder.build());

        // Return null if the layout parameters could not be cast to MarginLayoutParams
        return null;
    }

    /**
     * Applies an AllMarginsUpdate built with four zeros to the container, through
     * ThemeAttrResolver.
     */
    @Override
    public final void resetMargins() {
        ThemeAttrResolver.updateLayoutParams(layoutContainer, new AllMarginsUpdate(0, 0, 0, 0), ViewGroup.MarginLayoutParams.class);
    }

    @Override
    public final void onOverlayShown(boolean show) {
        // no-op
    }

    /**
     * Runs only once, because a non-null overlayView returns at once. It inflates the stub, finds
     * every view and builds each animator template. It ends by setting clickability and running
     * the instant hide, so the overlay starts in state 1.
     */
    @Override
    public final void inflate(View inflatedView) {
        try {
            if (overlayView != null) {
                return;
            }

            // Inflates the overlay from its ViewStub in the passed view and returns the container
            // view.
            overlayView =
                    ViewUtils.inflateViewStub(inflatedView, R.id.collapsible_ad_cta_overlay_stub, R.id.collapsible_ad_cta_overlay_container);

            ViewStub collapsedCtaButtonStub =
                    (ViewStub) overlayView.findViewById(R.id.collapsed_cta_button_stub);
            // The collapsed button stub gets one of two layouts, depending on the flag, before it
            // is inflated.
            if (flagsProvider.useCtaButtonV2()) {
                collapsedCtaButtonStub.setLayoutResource(R.layout.ad_cta_button_v2);
            } else {
                collapsedCtaButtonStub.setLayoutResource(R.layout.ad_cta_button);
            }
            collapsedCtaButtonStub.inflate();


            layoutContainer = overlayView.findViewById(R.id.layout_container);

            expandedBackground = overlayView.findViewById(R.id.expanded_background_container);
            expandedMetadata = overlayView.findViewById(R.id.expanded_metadata_container);
            thumbnailIcon = (ImageView) overlayView.findViewById(R.id.thumbnail_icon);
            expandedTitle = (TextView) overlayView.findViewById(R.id.expanded_title);
            expandedDescription = (TextView) overlayView.findViewById(R.id.expanded_description);
            descriptionSeparator = (TextView) overlayView.findViewById(R.id.description_text_separator);
            adBadge = (TextView) overlayView.findViewById(R.id.ad_badge);
            overflowButton = (TouchImageView) overlayView.findViewById(R.id.overflow_button);
            starIcon = (ImageView) overlayView.findViewById(R.id.star_icon);

            View expandedCtaContainer = overlayView.findViewById(R.id.expanded_cta_button_container);
            // Both presenters are created with this overlay as their host. The expanded one is
            // refreshed after its text size is set, while the collapsed one is not.
            CtaPresenter expandedCtaButton = ctaButtonFactory.create(this, overlayView.findViewById(R.id.expanded_cta_button));
            this.expandedCtaButton = expandedCtaButton;
            expandedCtaButton.textSize = 16.0f;
            expandedCtaButton.refresh();

            this.collapsedCtaButton = ctaButtonFactory.create(this, overlayView.findViewById(R.id.collapsed_cta_button));
            collapsedCtaButton.textSize = 12.0f;
            collapsedButtonContainer = overlayView.findViewById(R.id.collapsed_cta_button_container);


            TextView ctaButtonText = (TextView) expandedCtaContainer.findViewById(R.id.ad_cta_button_text);

            // Unit 0 in setTextSize is TypedValue.COMPLEX_UNIT_PX, so these pixel sizes bypass the
            // system font scale.
            if (experimentsProvider.b().useNonScalableFontSizes) {
                Context context = this.context;

                float titleSize = context.getResources().getDimensionPixelSize(R.dimen.instream_ad_cta_large_non_scalable_font_size);
                float descriptionSize = context.getResources().getDimensionPixelSize(R.dimen.instream_ad_cta_small_non_scalable_font_size);
                float smallContextSize = context.getResources().getDimensionPixelSize(R.dimen.instream_ad_cta_large_non_scalable_font_size);

                expandedTitle.setTextSize(0, titleSize);
                adBadge.setTextSize(0, descriptionSize);
                expandedDescription.setTextSize(0, descriptionSize);
                descriptionSeparator.setTextSize(0, descriptionSize);


                // The star is sized to the description text size in pixels, so it lines up with
                // the rating text.
                ViewGroup.LayoutParams layoutParams = starIcon.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = (int) descriptionSize;
                    layoutParams.width = (int) descriptionSize;
                }

                ctaButtonText.setTextSize(0, smallContextSize);
            }

            // Click listeners are attached once here; the clickability updaters decide later
            // whether they can fire.
            expandedBackground.setOnClickListener(new OverlayClickListener(this, 0));
            thumbnailIcon.setOnClickListener(new OverlayClickListener(this, 2));
            overflowButton.setOnClickListener(new OverlayClickListener(this, 1, null));


            Context context2 = context;

            // Each template below is built the same way: an animator is loaded from resources,
            // cloned, aimed at one view and added to an AnimatorSet.
            ArrayList<Animator> iconAnimatorsList = new ArrayList<>();
            showIconAnimator = new AnimatorSet();

            Animator showAdCtaIcon = AnimatorInflater.loadAnimator(context2, R.animator.show_ad_cta_icon);
            Animator clone = showAdCtaIcon.clone();
            clone.setTarget(thumbnailIcon);
            iconAnimatorsList.add(clone);
            showIconAnimator.playTogether(iconAnimatorsList);

            iconAnimatorsList = new ArrayList<>();
            hideIconAnimator = new AnimatorSet();
            showAdCtaIcon = AnimatorInflater.loadAnimator(context2,
                    R.animator.hide_ad_cta_icon);
            clone = showAdCtaIcon.clone();
            clone.setTarget(thumbnailIcon);
            iconAnimatorsList.add(clone);
            hideIconAnimator.playTogether(iconAnimatorsList);

            // Expanded animations (background + metadata + optional collapsed hide)
            iconAnimatorsList = new ArrayList<>();
            showExpandedAnimator = new AnimatorSet();

            showAdCtaIcon = AnimatorInflater.loadAnimator(context2,
                    R.animator.show_ad_cta_expanded_background);
            clone = showAdCtaIcon.clone();
            clone.setTarget(expandedBackground);
            iconAnimatorsList.add(clone);

            showAdCtaIcon = AnimatorInflater.loadAnimator(context2,
                    R.animator.show_ad_cta_metadata);
            clone = showAdCtaIcon.clone();
            clone.setTarget(expandedMetadata);
            iconAnimatorsList.add(clone);

            boolean isFullScreenMode = AdExperiments.isCollapsedButtonHiddenOnExpand(experimentsProvider,
                    ctaRenderer != null && ctaRenderer.enableAllFeatures);

            // With this experiment on, expanding also hides the collapsed button. When
            // previousState was 5, setPlaybackState also plays a second hide of the collapsed
            // button.
            if (isFullScreenMode) {
                showAdCtaIcon = AnimatorInflater.loadAnimator(context2,
                        R.animator.hide_ad_cta_collapsed_button);
                clone = showAdCtaIcon.clone();
                clone.setTarget(collapsedButtonContainer);
                iconAnimatorsList.add(clone);
            }
            showExpandedAnimator.playTogether(iconAnimatorsList);

            hideExpandedAnimator = new AnimatorSet();
            iconAnimatorsList = new ArrayList<>();

            showAdCtaIcon = AnimatorInflater.loadAnimator(context2, R.animator.hide_ad_cta_expanded_background);
            clone = showAdCtaIcon.clone();
            clone.setTarget(this.expandedBackground);
            iconAnimatorsList.add(clone);

            showAdCtaIcon = AnimatorInflater.loadAnimator(context2, R.animator.hide_ad_cta_metadata);
            clone = showAdCtaIcon.clone();
            clone.setTarget(this.expandedMetadata);
            iconAnimatorsList.add(clone);

            hideExpandedAnimator.playTogether(iconAnimatorsList);

            ArrayList<Animator> showCollapsedAnimationList = new ArrayList<>();
            AnimatorSet showCollapsedAnimations = new AnimatorSet();
            this.showCollapsedAnimator = showCollapsedAnimations;

            Animator showAdCtaIcon2 = AnimatorInflater.loadAnimator(context2, R.animator.show_ad_cta_collapsed_button);
            Animator clone2 = showAdCtaIcon2.clone();
            clone2.setTarget(this.collapsedButtonContainer);
            showCollapsedAnimationList.add(clone2);

            AnimatorSet playTogether = this.showCollapsedAnimator;

            playTogether.playTogether(showCollapsedAnimationList);

            ArrayList<Animator> hideCollapsedAnimationList = new ArrayList<>();
            hideCollapsedAnimator = new AnimatorSet();

            showAdCtaIcon2 = AnimatorInflater.loadAnimator(context2, R.animator.hide_ad_cta_collapsed_button);
            clone2 = showAdCtaIcon2.clone();
            clone2.setTarget(collapsedButtonContainer);
            hideCollapsedAnimationList.add(clone2);

            hideCollapsedAnimator.playTogether(hideCollapsedAnimationList);

            // marginAnimator is created only when the container has layout params.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.layoutContainer.getLayoutParams();
            if (marginLayoutParams != null) {
                // Moves the bottom margin up by 15dp when playback starts.
                ArrayList<Animator> placementAnimations = new ArrayList<>();
                marginAnimator = new AnimatorSet();

                int[] range = new int[2];

                int btnMarginPx = DimensionUtil.dpToPx(context2.getResources().getDisplayMetrics(), 15);
                int cornerSize = context2.getResources().getDimensionPixelSize(R.dimen.collapsible_ad_cta_margin_bottom);

                range[0] = cornerSize;
                // For example, a margin dimension of 48 px and a converted 15 of 30 px animate an
                // int from 48 to 18.
                range[1] = cornerSize - btnMarginPx;

                ValueAnimator mValueAnimator = ValueAnimator.ofInt(range);

                mValueAnimator.setDuration(120L);

                // OverlayUpdateListener receives each animated value.
                mValueAnimator.addUpdateListener(new OverlayUpdateListener(this, 18, null));

                placementAnimations.add(mValueAnimator);
                marginAnimator.playTogether(placementAnimations);
            }

            // Built from clones, so the zero duration set below does not change the individual
            // hide templates.
            ArrayList<Animator> hideAllAnimationsList2 = new ArrayList<>();
            this.hideAllAnimator = new AnimatorSet();
            hideAllAnimationsList2.add(hideIconAnimator.clone());
            hideAllAnimationsList2.add(hideExpandedAnimator.clone());
            hideAllAnimationsList2.add(hideCollapsedAnimator.clone());
            hideAllAnimator.playTogether(hideAllAnimationsList2);
            hideAllAnimator.setDuration(0L);

            // Clickability is set before hiding, so no control takes clicks while the overlay sits
            // in state 1.
            updateCollapsedClickable();
            updateExpandedClickable();
            playHideAnimation();

        } catch (RuntimeException runtimeException) {
            // Any RuntimeException during setup is logged as a warning in group 64 with its cause,
            // and is not rethrown. Fields assigned before the failure stay set.
            LogEventBuilder logEventBuilder = LogEventFactory.create();
            logEventBuilder.setLevel(LogLevel.ERROR_LEVEL_WARNING);
            logEventBuilder.groupId = 64;
            logEventBuilder.setMessage("Error inflating YouTubeBaseCollapsibleAdCtaInnerOverlay");
            logEventBuilder.setCause(runtimeException);
            errorReporter.log(logEventBuilder.build());
        }
    }

    /**
     * Fills the inflated views from ctaRenderer: text, colors, badge, overflow menu, buttons,
     * thumbnail and accessibility. Streams are bound either before or after the null checks,
     * depending on an experiment, but once per call. It returns early before inflate or without a
     * renderer.
     */
    @Override
    public final void bindRenderer() {

        if (AdExperiments.isEarlyStreamBindingEnabled(experimentsProvider)) {
            bindStreams();
        }

        // With early binding, streams are bound even when this early return happens.
        if (ctaRenderer == null || thumbnailIcon == null) {
            return;
        }

        if (!AdExperiments.isEarlyStreamBindingEnabled(experimentsProvider)) {
            bindStreams();
        }

        CtaMessage localPlayerOverlays = ctaRenderer;
        localPlayerOverlays.getClass();

        // A force-hidden overlay gets 30 instead of 0 through MarginPadding.
        View player = overlayView;
        if (player != null) {
            int newValue = isForceHidden ? 30 : 0;
            ThemeAttrResolver.updateLayoutParams(player, new MarginPadding(newValue, 1, null), ViewGroup.MarginLayoutParams.class);
        }

        // isRtl is refreshed only when the config asks for it; otherwise it keeps its previous
        // value.
        if (experimentsProvider.b().detectRtl) {
            isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }

        ExpandedCtaMetadata textInfo = localPlayerOverlays.expandedInfo;
        if (textInfo == null) {
            textInfo = ExpandedCtaMetadata.DEFAULT_INSTANCE;
        }

        // Light text is used on backgrounds with low luminance.
        isDarkBackground = android.graphics.Color.luminance(textInfo.backgroundColor) < 0.5;

        // A behavior value of 0 is stored as 1, the mode in which clickability follows the state.
        int expandedBehavior = ProtoEnums.toState(textInfo.clickBehavior);
        expandedClickState = expandedBehavior == 0 ? 1 : expandedBehavior;

        CollapsedCtaMetadata clickState = localPlayerOverlays.collapsedInfo;
        if (clickState == null) {
            clickState = CollapsedCtaMetadata.DEFAULT_INSTANCE;
        }

        int collapsedBehavior = ProtoEnums.toState(clickState.clickBehavior);
        collapsedClickState = collapsedBehavior == 0 ? 1 : collapsedBehavior;
        // A default link-out image is set first. A thumbnail load, started only when bit 1 of
        // bitField0 is set, replaces it.
        thumbnailIcon.setImageResource(R.drawable.website_linkout);

        if ((localPlayerOverlays.bitField0 & 1) != 0) {
            ThumbnailDetails thumbnail = localPlayerOverlays.thumbnail;
            ThumbnailDetails thumbnail2 = thumbnail == null
                    ? ThumbnailDetails.DEFAULT_INSTANCE
                    : thumbnail;

            ThumbnailLoadCallback loadCallback = new ThumbnailLoadCallback(this, 2);
            // The image options start from the loader's defaults and add a fade-in and
            // ThumbnailLoadCallback.
            ImageOptionsBuilder albumArt = new ImageOptionsBuilder(imageLoadingPool.getDefaultOptions());
            albumArt.setFadeIn(true);
            albumArt.callback = loadCallback;

            imageLoadingPool.load(thumbnailIcon, thumbnail2, albumArt.build());
        }

        StyledText actionTitle;
        // Without bit 2 the title is null, which is passed to FormattedTextHelper.format.
        if ((textInfo.bitField0 & 2) != 0) {
            actionTitle = textInfo.title;
            if (actionTitle == null) {
                actionTitle = StyledText.DEFAULT_INSTANCE;
            }
        } else {
            actionTitle = null;
        }
        expandedTitle.setText(FormattedTextHelper.format(actionTitle));

        // The description slot shows the first of: description text (bit 4), styled rating text
        // (bit 16), or a numeric rating (bit 8). With none of these set, the slot and the star are
        // cleared and hidden. Only the two rating branches show the star and recolor the text.
        if ((textInfo.bitField0 & 4) != 0) {
            expandedDescription.setVisibility(View.VISIBLE);
            starIcon.setVisibility(View.GONE);

            StyledText descriptionText = textInfo.description;
            if (descriptionText == null) {
                descriptionText = StyledText.DEFAULT_INSTANCE;
            }
            expandedDescription.setText(FormattedTextHelper.format(descriptionText));
        } else if ((textInfo.bitField0 & 16) != 0) {
            StyledText ratingText = textInfo.ratingText;
            if (ratingText == null) {
                ratingText = StyledText.DEFAULT_INSTANCE;
            }
            expandedDescription.setText(FormattedTextHelper.format(ratingText));

            // The rating's accessibility label becomes the content description, so screen readers
            // read it instead of the styled text.
            AccessibilityData ratingAccessibility = ratingText.accessibility;
            if (ratingAccessibility == null) {
                ratingAccessibility = AccessibilityData.DEFAULT_INSTANCE;
            }
            AccessibilityLabel ratingLabel = ratingAccessibility.label;
            if (ratingLabel == null) {
                ratingLabel = AccessibilityLabel.DEFAULT_INSTANCE;
            }
            expandedDescription.setContentDescription(ratingLabel.text);

            // Dark backgrounds use the theme's secondary overlay text color, and light backgrounds
            // use pure black. The star is tinted with the same color.
            int backgroundColor2;
            if (isDarkBackground) {
                backgroundColor2 = ThemeAttrResolver.resolveColor(context, R.attr.ytOverlayTextSecondary);
            } else {
                backgroundColor2 = context.getColor(R.color.yt_black_pure);
            }

            expandedDescription.setTextColor(backgroundColor2);
            starIcon.setColorFilter(backgroundColor2);

            expandedDescription.setVisibility(View.VISIBLE);
            starIcon.setVisibility(View.VISIBLE);
        } else if ((textInfo.bitField0 & 8) != 0) {
            // Uses one decimal in the default locale. For example, a rating of 4.6 gives "4.6", or
            // "4,6" in a locale that uses a decimal comma.
            String expandedRatingText = String.format(Locale.getDefault(), "%1.1f", Float.valueOf(textInfo.rating));
            expandedDescription.setText(expandedRatingText);

            int backgroundColor2;
            if (isDarkBackground) {
                backgroundColor2 = ThemeAttrResolver.resolveColor(context, R.attr.ytOverlayTextSecondary);
            } else {
                backgroundColor2 = context.getColor(R.color.yt_black_pure);
            }

            expandedDescription.setTextColor(backgroundColor2);
            starIcon.setColorFilter(backgroundColor2);

            expandedDescription.setVisibility(View.VISIBLE);
            starIcon.setVisibility(View.VISIBLE);
        } else {
            // The text and content description are both emptied, so nothing stale from a previous
            // renderer remains.
            expandedDescription.setText("");
            expandedDescription.setContentDescription("");
            expandedDescription.setVisibility(View.GONE);
            starIcon.setVisibility(View.GONE);
        }

        // The badge text is read from an AdBadgeRenderer extension on the wrapper. When the
        // extension is absent, its default value is used.
        if ((localPlayerOverlays.bitField0 & 1024) != 0) {
            adBadge.setVisibility(View.VISIBLE);

            GeneratedMessageLite.ExtendableMessage badgeContainer = localPlayerOverlays.adBadge;
            if (badgeContainer == null) {
                badgeContainer = RendererWrapper.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension badgeExtension = GeneratedMessageLite.checkIsLite(AdBadgeRenderer.extension);
            badgeContainer.verifyExtension(badgeExtension);
            Object badgeValue = badgeContainer.extensions.getField(badgeExtension.descriptor);
            AdBadgeRenderer badge = (AdBadgeRenderer) (badgeValue == null ? badgeExtension.defaultValue : badgeExtension.fromFieldValue(badgeValue));

            SimpleText adBadgeText = badge.text;
            adBadge.setText((adBadgeText == null ? SimpleText.DEFAULT_INSTANCE : adBadgeText).value);

            if (isDarkBackground) {
                adBadge.setTextColor(context.getColor(R.color.yt_white1));
            } else {
                adBadge.setTextColor(context.getColor(R.color.yt_black_pure));
            }
        } else {
            adBadge.setVisibility(View.GONE);
            adBadge.setText(null);
        }

        // The separator is shown only when the badge is present and the description slot holds
        // plain text or a numeric rating (bits 4 or 8). For example, a badge with only styled
        // rating text (bit 16) hides the separator.
        if ((localPlayerOverlays.bitField0 & 1024) != 0) {
            if ((textInfo.bitField0 & 4) != 0 || (textInfo.bitField0 & 8) != 0) {
                descriptionSeparator.setVisibility(View.VISIBLE);
                descriptionSeparator.setTextColor(context.getColor(isDarkBackground ? R.color.yt_white1 : R.color.yt_black_pure));
            } else {
                descriptionSeparator.setVisibility(View.GONE);
            }
        } else {
            descriptionSeparator.setVisibility(View.GONE);
        }

        // With an overflow menu (bit 2048), the button's icon, tint and label come from its
        // ButtonRenderer. An unknown icon number maps to IconKey.UNKNOWN.
        if ((localPlayerOverlays.bitField0 & 2048) != 0) {
            GeneratedMessageLite.ExtendableMessage menuContainer = localPlayerOverlays.overflowMenu;
            if (menuContainer == null) {
                menuContainer = RendererWrapper.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension menuExtension = GeneratedMessageLite.checkIsLite(ButtonRenderer.extension);
            menuContainer.verifyExtension(menuExtension);
            Object menuValue = menuContainer.extensions.getField(menuExtension.descriptor);
            ButtonRenderer chatItemProto = (ButtonRenderer) (menuValue == null ? menuExtension.defaultValue : menuExtension.fromFieldValue(menuValue));

            ButtonIcon overflowIcon = chatItemProto.icon;
            if (overflowIcon == null) {
                overflowIcon = ButtonIcon.DEFAULT_INSTANCE;
            }

            IconKey iconKey = IconKey.fromNumber(overflowIcon.iconType);
            int iconResource = iconMapper.getDrawableId(iconKey == null ? IconKey.UNKNOWN : iconKey);
            overflowButton.setImageResource(iconResource);
            overflowButton.setColorFilter(context.getColor(isDarkBackground ? R.color.yt_white1 : R.color.yt_black_pure));

            AccessibilityData menuAccessibility = chatItemProto.accessibility;
            if (menuAccessibility == null) {
                menuAccessibility = AccessibilityData.DEFAULT_INSTANCE;
            }
            AccessibilityLabel menuLabel = menuAccessibility.label;
            if (menuLabel == null) {
                menuLabel = AccessibilityLabel.DEFAULT_INSTANCE;
            }
            overflowButton.setContentDescription(menuLabel.text);

            overflowButton.setVisibility(View.VISIBLE);
            expandedMetadata.setPadding(0, 0, 0, 0);
        } else {
            overflowButton.setVisibility(View.GONE);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. Without the overflow button, the metadata
            // gets 12dp of end padding, for example 36 px at density 3.
            int endPadding = (int) TypedValue.applyDimension(1, 12.0f, context.getResources().getDisplayMetrics());
            expandedMetadata.setPadding(0, 0, endPadding, 0);
        }

        GeneratedMessageLite.ExtendableMessage expandedButtonContainer = textInfo.button;
        if (expandedButtonContainer == null) {
            expandedButtonContainer = RendererWrapper.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension expandedButtonExtension = GeneratedMessageLite.checkIsLite(CtaButtonRenderer.extension);
        expandedButtonContainer.verifyExtension(expandedButtonExtension);
        // The expanded button is bound only when the extension is present. Otherwise the presenter
        // and expandedCommand keep what they already held.
        if (expandedButtonContainer.extensions.hasField(expandedButtonExtension.descriptor)) {
            Object buttonValue = expandedButtonContainer.extensions.getField(expandedButtonExtension.descriptor);
            CtaButtonRenderer adCallToActionButtonRenderer = (CtaButtonRenderer) (buttonValue == null
                    ? expandedButtonExtension.defaultValue : expandedButtonExtension.fromFieldValue(buttonValue));
            expandedCommand = adCallToActionButtonRenderer.command;
            expandedCtaButton.setActive(true);
            expandedCtaButton.bind(adCallToActionButtonRenderer);
        }

        GeneratedMessageLite.ExtendableMessage collapsedButtonProto = clickState.button;
        if (collapsedButtonProto == null) {
            collapsedButtonProto = RendererWrapper.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension collapsedButtonExtension = GeneratedMessageLite.checkIsLite(CtaButtonRenderer.extension);
        collapsedButtonProto.verifyExtension(collapsedButtonExtension);
        // The collapsed button follows the same rule, with collapsedCommand.
        if (collapsedButtonProto.extensions.hasField(collapsedButtonExtension.descriptor)) {
            Object buttonValue = collapsedButtonProto.extensions.getField(collapsedButtonExtension.descriptor);
            CtaButtonRenderer adCallToActionCollapsedButtonRenderer = (CtaButtonRenderer) (buttonValue == null
                    ? collapsedButtonExtension.defaultValue : collapsedButtonExtension.fromFieldValue(buttonValue));
            collapsedCommand = adCallToActionCollapsedButtonRenderer.command;
            collapsedCtaButton.setActive(true);
            collapsedCtaButton.bind(adCallToActionCollapsedButtonRenderer);
        }

        // The overflow command is read separately here so that setPlaybackState can log it with
        // the expanded impression.
        if ((localPlayerOverlays.bitField0 & 2048) != 0) {
            GeneratedMessageLite.ExtendableMessage menuContainer = localPlayerOverlays.overflowMenu;
            if (menuContainer == null) {
                menuContainer = RendererWrapper.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension menuExtension = GeneratedMessageLite.checkIsLite(ButtonRenderer.extension);
            menuContainer.verifyExtension(menuExtension);
            Object menuValue = menuContainer.extensions.getField(menuExtension.descriptor);
            iconCommand = ((ButtonRenderer) (menuValue == null ? menuExtension.defaultValue : menuExtension.fromFieldValue(menuValue))).command;
        }

        Drawable background = expandedBackground.getBackground();
        // PorterDuff SRC replaces the drawable's colors with the renderer's background color.
        background.setColorFilter(textInfo.backgroundColor, PorterDuff.Mode.SRC);

        if (localPlayerOverlays.roundThumbnail) {
            thumbnailIcon.setClipToOutline(true);
            ThumbnailDetails thumbnail = localPlayerOverlays.thumbnail;
            if (thumbnail == null) {
                thumbnail = ThumbnailDetails.DEFAULT_INSTANCE;
            }
            // A shape of 0 is treated as 1. Shape code 3 selects the rounded-rectangle background;
            // every other code selects the circle.
            int shape = ProtoEnums.toState(thumbnail.shape);
            if (shape == 0) {
                shape = 1;
            }
            if (shape - 1 == 2) {
                thumbnailIcon.setBackgroundResource(R.drawable.bg_video_thumb_rounded);
            } else {
                thumbnailIcon.setBackgroundResource(R.drawable.thumbnail_circle_overlay_background);
            }
        }

        // Raising elevation and Z by 10 on the background, metadata, thumbnail and collapsed
        // container keeps them at one level above their siblings.
        if (localPlayerOverlays.elevated) {
            expandedBackground.setElevation(10.0f);
            expandedMetadata.setZ(10.0f);
            thumbnailIcon.setZ(10.0f);
            collapsedButtonContainer.setZ(10.0f);
        }

        String title;
        String description;
        String buttonText;
        String badgeText = "";

        // The accessibility strings come either from the renderer, preferring explicit
        // accessibility labels, or from the text just placed in the views.
        if (experimentsProvider.b().useRendererAccessibilityText) {
            CtaMessage current = ctaRenderer;
            if (current != null) {
                ExpandedCtaMetadata info = current.expandedInfo;
                if (info == null) {
                    info = ExpandedCtaMetadata.DEFAULT_INSTANCE;
                }

                StyledText titleRuns = info.title;
                if (titleRuns == null) {
                    titleRuns = StyledText.DEFAULT_INSTANCE;
                }
                AccessibilityData titleAccessibility = titleRuns.accessibility;
                if (titleAccessibility == null) {
                    titleAccessibility = AccessibilityData.DEFAULT_INSTANCE;
                }
                AccessibilityLabel titleLabel = titleAccessibility.label;
                if (titleLabel == null) {
                    titleLabel = AccessibilityLabel.DEFAULT_INSTANCE;
                }
                // A non-empty accessibility label wins. Otherwise the formatted title is used when
                // bit 2 is set, and an empty string otherwise.
                if (!titleLabel.text.isEmpty()) {
                    title = titleLabel.text;
                } else if ((info.bitField0 & 2) != 0) {
                    title = FormattedTextHelper.format(titleRuns).toString();
                } else {
                    title = "";
                }

                // Uses the same order as the visible description slot: description, then the
                // styled rating's label, then the numeric rating.
                if ((info.bitField0 & 4) != 0) {
                    StyledText descriptionRuns = info.description;
                    description = FormattedTextHelper.format(descriptionRuns == null ? StyledText.DEFAULT_INSTANCE : descriptionRuns).toString();
                } else if ((info.bitField0 & 16) != 0) {
                    StyledText ratingRuns = info.ratingText;
                    if (ratingRuns == null) {
                        ratingRuns = StyledText.DEFAULT_INSTANCE;
                    }
                    AccessibilityData ratingAccessibility = ratingRuns.accessibility;
                    if (ratingAccessibility == null) {
                        ratingAccessibility = AccessibilityData.DEFAULT_INSTANCE;
                    }
                    AccessibilityLabel ratingLabel = ratingAccessibility.label;
                    description = (ratingLabel == null ? AccessibilityLabel.DEFAULT_INSTANCE : ratingLabel).text;
                } else if ((info.bitField0 & 8) != 0) {
                    description = String.format(Locale.getDefault(), "%1.1f", Float.valueOf(info.rating));
                } else {
                    description = "";
                }

                GeneratedMessageLite.ExtendableMessage buttonContainer = info.button;
                if (buttonContainer == null) {
                    buttonContainer = RendererWrapper.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension buttonExtension = GeneratedMessageLite.checkIsLite(CtaButtonRenderer.extension);
                buttonContainer.verifyExtension(buttonExtension);
                Object buttonValue = buttonContainer.extensions.getField(buttonExtension.descriptor);
                StyledText buttonRuns = ((CtaButtonRenderer) (buttonValue == null
                        ? buttonExtension.defaultValue : buttonExtension.fromFieldValue(buttonValue))).text;
                if (buttonRuns == null) {
                    buttonRuns = StyledText.DEFAULT_INSTANCE;
                }
                AccessibilityData buttonAccessibility = buttonRuns.accessibility;
                if (buttonAccessibility == null) {
                    buttonAccessibility = AccessibilityData.DEFAULT_INSTANCE;
                }
                AccessibilityLabel buttonLabel = buttonAccessibility.label;
                if (buttonLabel == null) {
                    buttonLabel = AccessibilityLabel.DEFAULT_INSTANCE;
                }
                if (!buttonLabel.text.isEmpty()) {
                    buttonText = buttonLabel.text;
                } else {
                    buttonText = FormattedTextHelper.format(buttonRuns).toString();
                }

                GeneratedMessageLite.ExtendableMessage badgeContainer = current.adBadge;
                if (badgeContainer == null) {
                    badgeContainer = RendererWrapper.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension badgeExtension = GeneratedMessageLite.checkIsLite(AdBadgeRenderer.extension);
                badgeContainer.verifyExtension(badgeExtension);
                // The badge text stays empty unless the badge extension is present.
                if (badgeContainer.extensions.hasField(badgeExtension.descriptor)) {
                    Object badgeValue = badgeContainer.extensions.getField(badgeExtension.descriptor);
                    SimpleText badgeRuns = ((AdBadgeRenderer) (badgeValue == null
                            ? badgeExtension.defaultValue : badgeExtension.fromFieldValue(badgeValue))).text;
                    badgeText = (badgeRuns == null ? SimpleText.DEFAULT_INSTANCE : badgeRuns).value;
                }
            } else {
                title = "";
                description = "";
                buttonText = "";
            }
        } else {
            // Reads back what the views now show, so these strings match the visible text.
            title = expandedTitle.getText().toString();
            description = expandedDescription.getText().toString();
            buttonText = expandedCtaButton.textView.getText().toString();
        }

        // Both the expanded background and the thumbnail announce the same combined title,
        // description, button and badge text.
        ViewUtils.setDelegate(expandedBackground, new CtaAccessibilityDelegate(title, description, buttonText, badgeText));
        ViewUtils.setDelegate(thumbnailIcon, new CtaAccessibilityDelegate(title, description, buttonText, badgeText));

        // The buttons are announced through the delegates above.
        expandedCtaButton.buttonView.setImportantForAccessibility(2);
        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the presenters' button views are skipped
        // by screen readers.
        collapsedCtaButton.buttonView.setImportantForAccessibility(2);
    }

    /**
     * Returns to state 1 and undoes bindRenderer and bindStreams. It restores the margins, clears
     * the presenters, disposes every subscription, cancels the timed task and removes the
     * registrations. The view work runs only after a successful inflate.
     */
    @Override
    public final void reset() {

        // Resetting the click behaviors to 1 before the updaters run makes every control
        // non-clickable, since no state is 4 or 5.
        expandedState = 1;
        previousState = 1;
        playbackStateCode = 1;
        expandedClickState = 1;
        collapsedClickState = 1;
        startTimeMs = 0L;
        if (overlayView != null) {
            playHideAnimation();

            updateCollapsedClickable();
            updateExpandedClickable();
            // The static layout sets the start and bottom margins from dimensions through
            // FrameLayout params. Otherwise only the bottom margin is reset, which undoes the
            // offset applied by marginAnimator.
            if (AdExperiments.isStaticMarginLayoutEnabled(experimentsProvider)) {
                Optional optionalCompanionState = Optional.of(context.getResources().getDimensionPixelSize(R.dimen.collapsible_ad_cta_margin_start));
                Optional optionalPreloadLarge = Optional.of(context.getResources().getDimensionPixelSize(R.dimen.collapsible_ad_cta_margin_bottom));

                if (layoutContainer != null) {
                    optionalCompanionState.isPresent();

                    View view1 = layoutContainer;
                    int value = (int) optionalCompanionState.get();

                    StartMargin startMargin = new StartMargin(value, 0);
                    ThemeAttrResolver.updateLayoutParams(view1, startMargin, FrameLayout.LayoutParams.class);

                    optionalPreloadLarge.isPresent();
                    View view3 = layoutContainer;
                    int value2 = (int) optionalPreloadLarge.get();

                    MarginPadding descPadding = new MarginPadding(value2, 1, null);
                    ThemeAttrResolver.updateLayoutParams(view3, descPadding, FrameLayout.LayoutParams.class);
                }
            } else {
                setBottomMargin(context.getResources().getDimensionPixelSize(R.dimen.collapsible_ad_cta_margin_bottom));
            }
        }

        // Clearing the renderer makes later bindRenderer calls return early, and
        // onPlaybackStateChanged and scheduleHide do nothing until a new renderer is set.
        listener = null;
        isExpandedRequested = false;
        ctaRenderer = null;

        CtaPresenter expandedPresenter = expandedCtaButton;
        if (expandedPresenter != null) {
            expandedPresenter.clear();
            expandedCtaButton.setActive(false);
        }

        CtaPresenter collapsedPresenter = collapsedCtaButton;
        if (collapsedPresenter != null) {
            collapsedPresenter.clear();
            collapsedCtaButton.setActive(false);
        }

        // The handles stay referenced after disposal; bindStreams disposes each again before
        // replacing it.
        if (renderSubscription != null) {
            renderSubscription.dispose();
        }

        if (playbackSubscription != null) {
            playbackSubscription.dispose();
        }

        if (clickSubscription != null) {
            clickSubscription.dispose();
        }

        if (visibilitySubscription != null) {
            visibilitySubscription.dispose();
        }

        if (timerSubscription != null) {
            timerSubscription.dispose();
        }

        isLoaded = false;

        if (loadSubscription != null) {
            loadSubscription.dispose();
        }

        // The pending task is cancelled and the reference set to null, so a later ENDED stage or
        // scheduleHide has nothing old to cancel.
        TracedFuture pendingHide = scheduledHide;
        if (pendingHide != null) {
            pendingHide.cancel(false);
            scheduledHide = null;
        }

        // The removal is skipped when the provider returns null.
        if (lifecycleOwner.get() != null) {
            ((ControlsStateBus) lifecycleOwner.get()).remove(this);
        }

        if (AdExperiments.isScrubbingListenerEnabled(experimentsProvider)) {
            visibilityRegistry.unregister(this);
        }
    }

    /**
     * Like the other empty overrides, these interface callbacks leave this overlay unchanged.
     */
    @Override
    public final void onEnabledChanged(boolean b) {

    }

    @Override
    public final void onLayoutChanged(OverlayLayout layoutParams) {

        Rect rect1 = layoutParams.getBounds();
        Rect rect2 = lastRect;

        // Rect.set copies the values, so lastRect never aliases the caller's rectangle. For
        // example, bounds from 0 to 1080 give an overlayWidth of 1080.
        if (!rect1.equals(rect2)) {
            rect2.set(rect1);
            int i2 = rect2.right;

            int layoutWidth = rect2.left;
            overlayWidth = i2 - layoutWidth;
        }
    }

    @Override
    public final void onFullscreenChanged(boolean b) {

    }

    /**
     * Only stored; the margin it controls is applied at the next bindRenderer.
     */
    @Override
    public final void setForceHidden(boolean forceHidden) {

        isForceHidden = forceHidden;
    }

    @Override
    public final void onSeekingChanged(boolean b) {

    }

    @Override
    public final void onBufferingChanged(boolean b) {

    }

    @Override
    public final void onTouchEvent(TouchEvent event) {

    }

    @Override
    public final void onCaptionsChanged(CaptionsState captions) {

    }

    @Override
    public final void onAdStateChanged(boolean adShowing) {

    }

    @Override
    public final void onChaptersChanged(ChaptersState chapters) {

    }

    @Override
    public final void onStateChanged(StateChange playerState) {

    }

    @Override
    public final void onControlsVisibilityChanged(boolean visible) {

    }

    @Override
    public final void onPauseChanged(boolean paused) {

    }

    @Override
    public final void onMiniplayerChanged(boolean inMiniplayer) {

    }

    @Override
    public final void onAccessibilityChanged(boolean enabled) {

    }

    @Override
    public final void onQualityChanged(MediaFlag quality) {

    }

    @Override
    public final void onMarkerChanged(VideoItem markerItem) {

    }

    @Override
    public final void onPlayerReadyChanged(boolean ready) {

    }

    @Override
    public final void onVisibilityChanged(boolean visible) {

    }

}
