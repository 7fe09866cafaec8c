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

import com.google.android.libraries.youtube.common.ui.TouchImageView;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CollapsibleAdCtaOverlay implements OverlayLifecycle, OverlayVisibilityListener, PlayerOverlay, OverlayHost {
    private final ThumbnailImageLoader imageLoadingPool;
    private final IconProvider iconMapper;
    private final ExperimentFlags2 flagsProvider;
    public final Context context;
    private final EventStream clickableChannel;
    public final PlayerLayoutState layoutHelper;
    private final ExperimentFlags experimentFlags;
    private final ChatPreferences scheduler;
    private final ScheduledExecutorService executor;
    private final CtaPresenterFactory ctaButtonFactory;
    public final PlayerStateSource playerStateSource;
    public final InteractionLogger logger;
    public final Logger errorReporter;
    public final AdSettings experimentsProvider;
    private final OverlayStateTracker overlayRenderer;
    private final OverlayEventStream eventBus;
    private final AdEventSource adEvents;
    private final PlayerStateProvider playerStateProvider;
    private final ContentPredicate lifecycleOwner;
    private final ScrubbingController visibilityRegistry;
    private final Rect lastRect;
    public final AdEventContext commandRouter;
    private TextView descriptionSeparator;
    private TextView adBadge;
    private TouchImageView overflowButton;
    /**
     * The last code passed to setPlaybackState, kept before state 4 is rewritten to 5.
     */
    public int playbackStateCode;
    private SubscriptionHandle renderSubscription;
    private SubscriptionHandle playbackSubscription;
    private SubscriptionHandle clickSubscription;
    private SubscriptionHandle visibilitySubscription;
    private SubscriptionHandle timerSubscription;
    /**
     * The state shown now, from 1 to 5, as handled in setPlaybackState.
     */
    private int expandedState;

    public boolean isVisibleRequested;
    public boolean isDismissed;
    private boolean isRtl;
    private boolean isHiddenByPlayer;
    private AnimatorSet showExpandedAnimator;
    private AnimatorSet hideExpandedAnimator;
    /**
     * Click behavior from the renderer. A value of 1 or 3 makes clicks follow the state, and 2
     * disables them.
     */
    private int expandedClickState;
    private AnimatorSet hideCollapsedAnimator;
    private AnimatorSet showCollapsedAnimator;
    private int collapsedClickState;

    public boolean isInlinePlayback;
    public boolean requiresPlayback;
    public boolean requiresVideoRequest;
    /**
     * The last forceUpdate value, which also decides whether transitions animate.
     */
    private boolean isExpandedRequested;

    private ButtonRenderer expandedCommand;
    private ButtonRenderer collapsedCommand;

    private CtaPresenter expandedCtaButton;
    private CtaPresenter collapsedCtaButton;

    private TextView expandedTitle;
    private TextView expandedDescription;

    private SubscriptionHandle loadSubscription;

    public boolean isLoaded;

    public ScheduledTask scheduledHide;

    private boolean isDarkBackground;

    private ImageView starIcon;

    private boolean isForceHidden;

    public ButtonRenderer iconCommand;

    private OverlayEventListener listener;

    private AnimatorSet showIconAnimator;
    private AnimatorSet hideIconAnimator;

    private AnimatorSet marginAnimator;

    private AnimatorSet hideAllAnimator;

    private View expandedBackground;

    private int previousState;
    public int overlayWidth;
    private View expandedMetadata;

    public ImageView thumbnailIcon;
    public View layoutContainer;

    private View collapsedButtonContainer;

    public AdCtaOverlayRenderer ctaRenderer;
    public View overlayView;

    public long startTimeMs;

    public PlaybackStage playbackState;

    public CollapsibleAdCtaOverlay(Context context, CtaPresenterFactory ctaButtonFactory, ThumbnailImageLoader imageLoader, IconProvider iconMapper, PlayerStateSource playerStateSource, PlayerStateProvider playerStateProvider, InteractionLogger logger, Logger errorReporter, ExperimentFlags2 flagsProvider, OverlayStateTracker overlayRenderer, PlayerLayoutState layoutHelper, OverlayEventStream eventBus, ChatPreferences scheduler, ScheduledExecutorService executor, AdSettings experimentsProvider, ExperimentFlags experimentFlags, AdEventContext commandRouter, AdEventSource adEvents, ContentPredicate lifecycleOwner, ScrubbingController visibilityRegistry) {
        this.lastRect = new Rect();
        // All state codes start at 1, the state with nothing shown.
        this.playbackStateCode = 1;
        this.expandedState = 1;
        this.previousState = 1;
        this.expandedClickState = 1;
        this.collapsedClickState = 1;
        this.isForceHidden = false;
        this.isLoaded = false;
        // getClass() throws NullPointerException on a null argument, so a missing context or image
        // loader fails here rather than later.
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
        // When the progress experiment is off, an empty stream is used so bindStreams can
        // subscribe to it in either case.
        this.clickableChannel = AdExperiments.isAdProgressStreamEnabled(experimentsProvider)
                ? playerStateProvider
                .adProgressEvents()
                .mapValues(new PlayerStreamFunction(18))
                .distinctValues()
                .replayLatest()
                .autoConnectAfter(0)
                : EventStream.empty();
    }

    /**
     * Subscribes the overlay to player and ad streams. Each handle is cancelled before it is
     * replaced, so a second call does not stack subscriptions.
     */
    private void bindStreams() {

        boolean needLegacyStateBinding = AdExperiments.isCollapsedButtonHiddenOnExpand(experimentsProvider,
                ctaRenderer != null && ctaRenderer.enableAllFeatures);

        if (needLegacyStateBinding) {
            if (playbackSubscription != null) {
                SubscriptionCanceller.cancel((AtomicReference) playbackSubscription);
            }
            playbackSubscription = eventBus.events.subscribe(new OverlayStreamConsumer(this, 19));
        }

        boolean needCtaBinding = (ctaRenderer != null && ctaRenderer.enableAllFeatures)
                || AdConfigs.get(experimentsProvider).bindPlayerStreams;

        if (needCtaBinding) {
            if (renderSubscription != null) {
                SubscriptionCanceller.cancel((AtomicReference) renderSubscription);
            }
            renderSubscription = playerStateProvider.playbackEvents()
                    .asStream()
                    .subscribe(new OverlayStreamConsumer(this, 20));

            if (clickSubscription != null) {
                ReferenceDisposer.dispose((AtomicReference) clickSubscription);
            }
            clickSubscription = overlayRenderer.stateChanges
                    .observe(new OverlayStateObserver(this, 1));
        }

        if (AdExperiments.isCtaStateStreamEnabled(experimentsProvider, ctaRenderer != null && ctaRenderer.enableAllFeatures)) {
            if (loadSubscription != null) {
                SubscriptionCanceller.cancel((AtomicReference) loadSubscription);
            }
            loadSubscription = adEvents.progressEvents
                    .subscribe(new OverlayStreamConsumer(this, 16));

            if (timerSubscription != null) {
                SubscriptionCanceller.cancel((AtomicReference) timerSubscription);
            }
            timerSubscription = clickableChannel
                    .subscribe(new OverlayStreamConsumer(this, 17));

            if (visibilitySubscription != null) {
                SubscriptionCanceller.cancel((AtomicReference) visibilitySubscription);
            }
            Object videoStageUpdates = playerStateProvider.videoStageEvents().updates;
            // Only the video stage consumer is wrapped with a tracing tag.
            StreamConsumer tagged = ConsumerTracing.wrap(new OverlayStreamConsumer(this, 18), "YCACIOV2");
            visibilitySubscription = ((EventStream) videoStageUpdates)
                    .subscribe(tagged);
        }

        ((OverlayRegistry) lifecycleOwner.get()).addOverlay(this);
        // This registration is undone in init under the same experiment check.
        if (AdExperiments.isScrubbingListenerEnabled(experimentsProvider)) {
            visibilityRegistry.register(this);
        }

    }

    /**
     * Visibility is recomputed at once, so this needs an inflated overlay.
     */
    @Override
    public final void setHiddenByPlayer(boolean hidden) {
        isHiddenByPlayer = hidden;
        updateVisibility();
    }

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

    @Override
    public final void setListener(OverlayEventListener eventListener) {
        listener = eventListener;
    }

    @Override
    public final void onAdEvent(Object payload, ContextItem contextItem, AdBadgeRenderer elementType) {

    }

    // States: 2 shows the icon, 3 hides everything, 4 expands, 5 collapses.
    @Override
    public final void setPlaybackState(int targetState, boolean forceUpdate) {

        // thumbnailIcon is assigned during inflate, so this guard also keeps the animator sets and
        // CTA presenters below from being used before they exist.
        if (thumbnailIcon == null) {
            return;
        }

        playbackStateCode = targetState;

        // A request for state 4 becomes state 5 while the playback stage is active and playback is
        // inline, so the collapsed button shows instead of the expanded panel. playbackStateCode
        // above keeps the request before this rewrite, and onPlaybackStateChanged replays it so
        // the rewrite is checked again against the new stage.
        if (targetState == 4) {
            targetState = playbackState != null
                    && playbackState.isActive()
                    && (isInlinePlayback)
                    ? 5 : 4;
        }

        // Nothing runs when both the state and the animate flag are unchanged, so repeated calls
        // cost nothing. A call that changes only forceUpdate still replays the animations for the
        // same state.
        if (expandedState != targetState || isExpandedRequested != forceUpdate) {
            // previousState must be captured before expandedState is overwritten, because cases 3
            // and 4 read it to decide whether the other form has to be hidden.
            previousState = expandedState;
            expandedState = targetState;
            isExpandedRequested = forceUpdate;

            // Clickability is updated before any animation starts, so a part that is fading out
            // stops taking clicks at once.
            updateCollapsedClickable();
            updateExpandedClickable();

            // The switch runs on expandedState minus one, so case 1 is state 2, case 2 is state 3,
            // case 3 is state 4 and case 4 is state 5. State 1, which the constructor and init
            // set, has no case here and changes no views.
            switch (expandedState - 1) {
                case 1: {
                    playIconAnimation(isExpandedRequested);
                    break;
                }

                case 2: {
                    playHideAnimation();
                    break;
                }

                case 3: {
                    boolean isExpandedFlow = isExpandedRequested;
                    playIconAnimation(false);

                    ArrayList<Animator> expandedAnimators = new ArrayList<>();
                    // Stored sets are cloned because setDuration(0) on the wrapping AnimatorSet is
                    // passed down to its children; cloning keeps the templates built in inflate at
                    // their full durations.
                    expandedAnimators.add(showExpandedAnimator.clone());
                    if (previousState == 5) {
                        expandedAnimators.add(hideCollapsedAnimator.clone());
                    }

                    AnimatorSet animatorSet = new AnimatorSet();
                    // isExpandedRequested also serves as the animate flag. When it is false the
                    // transition jumps straight to its end values.
                    if (!isExpandedFlow) {
                        animatorSet.setDuration(0L);
                    }

                    animatorSet.playTogether(expandedAnimators);
                    animatorSet.start();

                    // Visibility is logged on every entry into state 4, whether animated or not.
                    // The expanded command and the overflow menu command are logged here, while
                    // state 5 logs only the collapsed command.
                    if (expandedCommand != null) {
                        logger.logVisibility(new TrackedInteraction(expandedCommand), null);
                    }

                    if (iconCommand != null) {
                        logger.logVisibility(new TrackedInteraction(iconCommand), null);
                    }
                    break;
                }

                case 4: {
                    boolean isExpandedFlow = isExpandedRequested;
                    playIconAnimation(false);

                    ArrayList<Animator> collapsedAnimators = new ArrayList<>();
                    collapsedAnimators.add(showCollapsedAnimator.clone());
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
                        logger.logVisibility(new TrackedInteraction(collapsedCommand), null);
                    }

                    break;
                }
            }
        }
    }

    protected final void playHideAnimation() {
        hideAllAnimator.start();
    }

    protected final void playIconAnimation(boolean shouldAnimateDuration) {
        AnimatorSet animatorSet = showIconAnimator.clone();
        if (!shouldAnimateDuration) {
            animatorSet.setDuration(0L);
        }

        animatorSet.start();
    }

    /**
     * Handles a playback stage change. Visibility is refreshed first. Then, only for renderers
     * with bit 4096 set, the timed command runs at ENDED, or the overlay is prepared at
     * VIDEO_PLAYING.
     */
    public final void onPlaybackStateChanged(PlaybackStage updatedPlaybackState) {

        // The old stage is kept so the margin animation plays only on the transition into
        // VIDEO_PLAYING and not on repeated VIDEO_PLAYING events.
        PlaybackStage oldPlaybackState = playbackState;
        playbackState = updatedPlaybackState;

        updateVisibility();

        if (ctaRenderer == null || (ctaRenderer.bitField0 & 4096) == 0) {
            return;
        }

        TimedCommandConfig adEngagementPanelAction = ctaRenderer.timedCommand;
        if (adEngagementPanelAction == null) {
            adEngagementPanelAction = TimedCommandConfig.DEFAULT_INSTANCE;
        }

        boolean runCommandOnEnd = (ctaRenderer != null && ctaRenderer.enableAllFeatures)
                || AdConfigs.get(experimentsProvider).runCommandOnEnd;
        if (runCommandOnEnd && updatedPlaybackState == PlaybackStage.ENDED) {
            // A pending hide is cancelled first so the timed command does not also fire later from
            // the scheduler.
            if (scheduledHide != null) {
                scheduledHide.cancel(false);
            }

            ContextItem command = adEngagementPanelAction.command;
            commandRouter.handle(command == null ? ContextItem.DEFAULT_INSTANCE : command);
            return;
        }

        if (updatedPlaybackState == PlaybackStage.VIDEO_PLAYING) {
            if (!AdExperiments.isStaticMarginLayoutEnabled(experimentsProvider)) {
                AdConfig config = AdConfigs.get(experimentsProvider);
                boolean btnInFullScreen = (ctaRenderer != null && ctaRenderer.enableAllFeatures)
                        || (config != null && config.animateMarginOnPlay);
                if (btnInFullScreen && oldPlaybackState != PlaybackStage.VIDEO_PLAYING) {
                    marginAnimator.start();
                }
            }

            AdConfig config = AdConfigs.get(experimentsProvider);
            if ((ctaRenderer != null && ctaRenderer.enableAllFeatures) || (config != null && config.refreshStateOnPlay)) {
                // Replays the last requested code with animation forced on, so a state 4 request
                // made before playback is checked again against the inline rewrite.
                setPlaybackState(playbackStateCode, true);
            }

            // An empty Optional makes scheduleHide use the delay from the renderer.
            scheduleHide(Optional.empty());
        }
    }

    /**
     * Recomputes overlay visibility from all hide conditions. It dereferences overlayView, so it
     * must only run after inflate has set it.
     */
    public final void updateVisibility() {
        int visibility = overlayView.getVisibility();

        // 8 is View.GONE and 0 is View.VISIBLE. The overlay is gone in any of these cases: it is
        // not requested, it is dismissed, it is inline with requiresVideoRequest set once the
        // stage reaches VIDEO_REQUESTED, it is playing while requiresPlayback is set, it is inline
        // under a right-to-left locale, it is inline on a non-large layout while the flag is on,
        // or it is hidden by the player.
        int newVisibility = (!isVisibleRequested || isDismissed
                || (requiresVideoRequest && playbackState != null && playbackState.isAtLeast(PlaybackStage.VIDEO_REQUESTED) && isInlinePlayback)
                || (requiresPlayback && playbackState == PlaybackStage.VIDEO_PLAYING)
                || (isInlinePlayback && isRtl)
                || (isInlinePlayback && !layoutHelper.isLargeLayout && experimentFlags.getBoolean(45730371L, false))
                || isHiddenByPlayer) ? 8 : 0;

        // setVisibility is called only on a real change.
        if (visibility != newVisibility) {
            overlayView.setVisibility(newVisibility);
        }

    }

    /**
     * Schedules the renderer's timed command. It does nothing unless the renderer has bit 4096
     * set, the same gate that onPlaybackStateChanged uses.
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

        long adEventDelay = DurationConverter.toMillis(delay);

        // An explicit delay overrides the one from the renderer.
        long delayMs = ((Long) optionalDelay.map(new DelayMapper(2)).orElse(Long.valueOf(adEventDelay))).longValue();

        // The task runs on the scheduler, and its completion callback is delivered on executor.
        // scheduledHide keeps the handle so that both ENDED and init can cancel it.
        scheduledHide = scheduler.schedule(new OverlayTimedTask(this, timedCommand, 0), delayMs, TimeUnit.MILLISECONDS);
        FutureCallbacks.addCallback(scheduledHide, executor, new OverlayFutureCallback(this, 12));
    }

    /**
     * The collapsed button is active only in state 5. A collapsedClickState of 1 or 3 lets the
     * thumbnail follow that. A value of 2 keeps the thumbnail unclickable in every state. Any
     * other value leaves its clickability as it was.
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
     * The expanded form follows the same rule but is active only in state 4. The overflow button
     * follows the state whatever expandedClickState holds.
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
     * Does nothing before inflate or while the container has no layout params.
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
        // The params are set back on the view so the new margin takes effect on the next layout.
        layoutContainer.setLayoutParams(layoutParams);
    }

    @Override
    public final void onBindData(Object payload, List updateReasons) {
        // Events that arrive with no listener, including after init clears it, are dropped.
        OverlayEventListener listener = this.listener;
        if (listener != null) {
            listener.onEvent(payload, updateReasons);
        }
    }

    @Override
    public final ViewGroup.MarginLayoutParams getLayoutMarginParams() {
        ViewGroup.LayoutParams marginLayoutParams = layoutContainer.getLayoutParams();
        // A missing params object returns null without logging. Only a wrong type is reported.
        if (marginLayoutParams == null) {
            return null;
        }

        if (marginLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) marginLayoutParams;
        }

        LogEventBuilder logEventBuilder = LogEventFactory.newBuilder();
        logEventBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
        logEventBuilder.category = 64;
        logEventBuilder.setMessage("layoutParams is not an instance of MarginLayoutParams in CollapsibleAdCtaOverlayV2. "
                + "Actual type: " + marginLayoutParams.getClass().getName());

        errorReporter.log(logEventBuilder.build());

        // Return null if the layout parameters could not be cast to MarginLayoutParams
        return null;
    }

    @Override
    public final void resetMargins() {
        ThemeAttrResolver.updateLayoutParams(layoutContainer, new AllMarginsUpdate(0, 0, 0, 0), ViewGroup.MarginLayoutParams.class);
    }

    @Override
    public final void onOverlayShown(boolean show) {
        // no-op
    }

    @Override
    public final void inflate(View inflatedView) {
        try {
            // Inflation happens only once, and any later call returns here. overlayView is
            // assigned before anything else in this block, so a call after a failure further down
            // also returns here.
            if (overlayView != null) {
                return;
            }

            overlayView =
                    ViewUtils.inflateStub(inflatedView, R.id.collapsible_ad_cta_overlay_stub, R.id.collapsible_ad_cta_overlay_container);

            ViewStub collapsedCtaButtonStub =
                    (ViewStub) overlayView.findViewById(R.id.collapsed_cta_button_stub);
            // The layout resource must be chosen before inflate() is called on the ViewStub.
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
            CtaPresenter expandedCtaButton = ctaButtonFactory.create(this, overlayView.findViewById(R.id.expanded_cta_button));
            this.expandedCtaButton = expandedCtaButton;
            expandedCtaButton.textSize = 16.0f;
            expandedCtaButton.refresh();

            this.collapsedCtaButton = ctaButtonFactory.create(this, overlayView.findViewById(R.id.collapsed_cta_button));
            collapsedCtaButton.textSize = 12.0f;
            collapsedButtonContainer = overlayView.findViewById(R.id.collapsed_cta_button_container);


            TextView ctaButtonText = (TextView) expandedCtaContainer.findViewById(R.id.ad_cta_button_text);

            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so these sizes are fixed pixels and ignore the
            // user's font scale. The CTA text uses the large size, and the star icon is squared to
            // the small size.
            if (AdConfigs.get(experimentsProvider).useNonScalableFontSizes) {
                Context context = this.context;

                float titleSize = context.getResources().getDimensionPixelSize(R.dimen.instream_ad_cta_large_non_scalable_font_size);
                float descriptionSize = context.getResources().getDimensionPixelSize(R.dimen.instream_ad_cta_small_non_scalable_font_size);
                float smallContextSize = context.getResources().getDimensionPixelSize(R.dimen.instream_ad_cta_large_non_scalable_font_size);

                expandedTitle.setTextSize(0, titleSize);
                adBadge.setTextSize(0, descriptionSize);
                expandedDescription.setTextSize(0, descriptionSize);
                descriptionSeparator.setTextSize(0, descriptionSize);


                ViewGroup.LayoutParams layoutParams = starIcon.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = (int) descriptionSize;
                    layoutParams.width = (int) descriptionSize;
                }

                ctaButtonText.setTextSize(0, smallContextSize);
            }

            expandedBackground.setOnClickListener(new OverlayClickListener(this, 0));
            thumbnailIcon.setOnClickListener(new OverlayClickListener(this, 2));
            overflowButton.setOnClickListener(new OverlayClickListener(this, 1, null));


            Context context2 = context;

            ArrayList<Animator> iconAnimatorsList = new ArrayList<>();
            showIconAnimator = new AnimatorSet();

            // Each inflated animator is cloned and retargeted at one view. The sets built here are
            // templates that setPlaybackState clones again before playing.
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

            // ctaRenderer is read at inflate time. Whether expanding also hides the collapsed
            // button is fixed for these views and is not revised when a renderer is bound later.
            boolean isFullScreenMode = AdExperiments.isCollapsedButtonHiddenOnExpand(experimentsProvider,
                    ctaRenderer != null && ctaRenderer.enableAllFeatures);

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

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.layoutContainer.getLayoutParams();
            if (marginLayoutParams != null) {
                // Moves the bottom margin up by 15dp when playback starts.
                ArrayList<Animator> placementAnimations = new ArrayList<>();
                marginAnimator = new AnimatorSet();

                // For example, with collapsible_ad_cta_margin_bottom at 48px and a density of 2.0,
                // 15dp is 30px, so the value animates from 48 to 18 over 120 ms.
                int[] range = new int[2];

                int btnMarginPx = DisplayUnits.dpToPx(context2.getResources().getDisplayMetrics(), 15);
                int cornerSize = context2.getResources().getDimensionPixelSize(R.dimen.collapsible_ad_cta_margin_bottom);

                range[0] = cornerSize;
                range[1] = cornerSize - btnMarginPx;

                ValueAnimator mValueAnimator = ValueAnimator.ofInt(range);

                mValueAnimator.setDuration(120L);

                mValueAnimator.addUpdateListener(new OverlayUpdateListener(this, 18, null));

                placementAnimations.add(mValueAnimator);
                marginAnimator.playTogether(placementAnimations);
            }

            // This set is built from clones of all the hide sets and runs with zero duration, so
            // hiding everything is instant. It is used for state 3, by init and at the end of
            // inflate.
            ArrayList<Animator> hideAllAnimationsList2 = new ArrayList<>();
            this.hideAllAnimator = new AnimatorSet();
            hideAllAnimationsList2.add(hideIconAnimator.clone());
            hideAllAnimationsList2.add(hideExpandedAnimator.clone());
            hideAllAnimationsList2.add(hideCollapsedAnimator.clone());
            hideAllAnimator.playTogether(hideAllAnimationsList2);
            hideAllAnimator.setDuration(0L);

            // Leaves the overlay in state 1, with nothing clickable and every part hidden.
            updateCollapsedClickable();
            updateExpandedClickable();
            playHideAnimation();

        } catch (RuntimeException runtimeException) {
            LogEventBuilder logEventBuilder = LogEventFactory.newBuilder();
            logEventBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            logEventBuilder.category = 64;
            logEventBuilder.setMessage("Error inflating YouTubeBaseCollapsibleAdCtaInnerOverlay");
            logEventBuilder.setThrowable(runtimeException);
            errorReporter.log(logEventBuilder.build());
        }
    }

    @Override
    public final void bindRenderer() {

        // With early binding the streams are bound even when no renderer or views exist yet. The
        // renderer checks inside bindStreams then see no renderer, so only the experiment and
        // config driven bindings apply. Without early binding, streams are bound only once both
        // the renderer and the views are present.
        if (AdExperiments.isEarlyStreamBindingEnabled(experimentsProvider)) {
            bindStreams();
        }

        if (ctaRenderer == null || thumbnailIcon == null) {
            return;
        }

        if (!AdExperiments.isEarlyStreamBindingEnabled(experimentsProvider)) {
            bindStreams();
        }

        AdCtaOverlayRenderer localPlayerOverlays = ctaRenderer;
        localPlayerOverlays.getClass();

        View player = overlayView;
        if (player != null) {
            // isForceHidden is read only here, so setForceHidden takes effect at the next bind.
            // Forced hiding passes 30 instead of 0 to MarginPadding.
            int newValue = isForceHidden ? 30 : 0;
            ThemeAttrResolver.updateLayoutParams(player, new MarginPadding(newValue, 1, null), ViewGroup.MarginLayoutParams.class);
        }

        if (AdConfigs.get(experimentsProvider).detectRtl) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. Without detectRtl, isRtl keeps its
            // last value. In either case the new value reaches the view only at the next
            // updateVisibility.
            isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }

        ExpandedCtaMetadata textInfo = localPlayerOverlays.expandedInfo;
        if (textInfo == null) {
            textInfo = ExpandedCtaMetadata.DEFAULT_INSTANCE;
        }

        // Light text is used on backgrounds with low luminance.
        isDarkBackground = ViewUtils.luminance(textInfo.backgroundColor) < 0.5;

        int expandedBehavior = ProtoEnums.toState(textInfo.clickBehavior);
        // An unset or unmapped behavior, 0, is treated as 1, under which clickability follows the
        // state.
        expandedClickState = expandedBehavior == 0 ? 1 : expandedBehavior;

        CollapsedCtaMetadata clickState = localPlayerOverlays.collapsedInfo;
        if (clickState == null) {
            clickState = CollapsedCtaMetadata.DEFAULT_INSTANCE;
        }

        int collapsedBehavior = ProtoEnums.toState(clickState.clickBehavior);
        collapsedClickState = collapsedBehavior == 0 ? 1 : collapsedBehavior;
        // The link-out drawable is set first and stays in place when no thumbnail is supplied (bit
        // 1).
        thumbnailIcon.setImageResource(R.drawable.website_linkout);

        if ((localPlayerOverlays.bitField0 & 1) != 0) {
            ThumbnailDetails thumbnail = localPlayerOverlays.thumbnail;
            ThumbnailDetails thumbnail2 = thumbnail == null
                    ? ThumbnailDetails.DEFAULT_INSTANCE
                    : thumbnail;

            ThumbnailLoadCallback loadCallback = new ThumbnailLoadCallback(this, 2);
            ImageLoadOptionsBuilder albumArt = ImageLoadOptions.newBuilder();
            albumArt.setFadeIn(true);
            albumArt.callback = loadCallback;

            imageLoadingPool.load(thumbnailIcon, thumbnail2, albumArt.build());
        }

        FormattedText actionTitle;
        if ((textInfo.bitField0 & 2) != 0) {
            actionTitle = textInfo.title;
            if (actionTitle == null) {
                actionTitle = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            actionTitle = null;
        }
        expandedTitle.setText(FormattedTextHelper.format(actionTitle));

        // The description slot shows one of these, in priority order: the description text (bit
        // 4), the rating text with a star (bit 16), the numeric rating with a star (bit 8), or
        // nothing.
        if ((textInfo.bitField0 & 4) != 0) {
            expandedDescription.setVisibility(View.VISIBLE);
            starIcon.setVisibility(View.GONE);

            FormattedText descriptionText = textInfo.description;
            if (descriptionText == null) {
                descriptionText = FormattedText.DEFAULT_INSTANCE;
            }
            expandedDescription.setText(FormattedTextHelper.format(descriptionText));
        } else if ((textInfo.bitField0 & 16) != 0) {
            FormattedText ratingText = textInfo.ratingText;
            if (ratingText == null) {
                ratingText = FormattedText.DEFAULT_INSTANCE;
            }
            expandedDescription.setText(FormattedTextHelper.format(ratingText));

            AccessibilityWrapper ratingAccessibility = ratingText.accessibility;
            if (ratingAccessibility == null) {
                ratingAccessibility = AccessibilityWrapper.DEFAULT_INSTANCE;
            }
            AccessibilityLabel ratingLabel = ratingAccessibility.data;
            if (ratingLabel == null) {
                ratingLabel = AccessibilityLabel.DEFAULT_INSTANCE;
            }
            expandedDescription.setContentDescription(ratingLabel.label);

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
            // "%1.1f" keeps one decimal, so 4.56 shows as 4.6, using the decimal separator of the
            // default locale.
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
            expandedDescription.setText("");
            expandedDescription.setContentDescription("");
            expandedDescription.setVisibility(View.GONE);
            starIcon.setVisibility(View.GONE);
        }

        if ((localPlayerOverlays.bitField0 & 1024) != 0) {
            adBadge.setVisibility(View.VISIBLE);

            ExtendableProto badgeContainer = localPlayerOverlays.adBadge;
            if (badgeContainer == null) {
                badgeContainer = RendererContainer.DEFAULT_INSTANCE;
            }
            ProtoExtension badgeExtension = LiteMessage.checkIsLite(AdBadgeExtensions.renderer);
            badgeContainer.verifyExtension(badgeExtension);
            Object badgeValue = badgeContainer.extensions.getField(badgeExtension.descriptor);
            AdBadgeRenderer badge = (AdBadgeRenderer) (badgeValue == null ? badgeExtension.defaultValue : badgeExtension.convertValue(badgeValue));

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

        // The separator shows only together with the badge and a description or numeric rating.
        // Rating text (bit 16) gets no separator.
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

        if ((localPlayerOverlays.bitField0 & 2048) != 0) {
            ExtendableProto menuContainer = localPlayerOverlays.overflowMenu;
            if (menuContainer == null) {
                menuContainer = RendererContainer.DEFAULT_INSTANCE;
            }
            ProtoExtension menuExtension = LiteMessage.checkIsLite(MenuExtensions.renderer);
            menuContainer.verifyExtension(menuExtension);
            Object menuValue = menuContainer.extensions.getField(menuExtension.descriptor);
            ChatItemProto chatItemProto = (ChatItemProto) (menuValue == null ? menuExtension.defaultValue : menuExtension.convertValue(menuValue));

            IconImage overflowIcon = chatItemProto.icon;
            if (overflowIcon == null) {
                overflowIcon = IconImage.DEFAULT_INSTANCE;
            }

            IconKey iconKey = IconKey.forNumber(overflowIcon.iconType);
            int iconResource = iconMapper.getIconResource(iconKey == null ? IconKey.UNKNOWN : iconKey);
            overflowButton.setImageResource(iconResource);
            overflowButton.setColorFilter(context.getColor(isDarkBackground ? R.color.yt_white1 : R.color.yt_black_pure));

            AccessibilitySupport menuAccessibility = chatItemProto.accessibility;
            if (menuAccessibility == null) {
                menuAccessibility = AccessibilitySupport.DEFAULT_INSTANCE;
            }
            AccessibilityLabel menuLabel = menuAccessibility.data;
            if (menuLabel == null) {
                menuLabel = AccessibilityLabel.DEFAULT_INSTANCE;
            }
            overflowButton.setContentDescription(menuLabel.label);

            overflowButton.setVisibility(View.VISIBLE);
            expandedMetadata.setPadding(0, 0, 0, 0);
        } else {
            overflowButton.setVisibility(View.GONE);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. Without an overflow button the metadata gets
            // 12dp of end padding, which is 24px at a density of 2.0.
            int endPadding = (int) TypedValue.applyDimension(1, 12.0f, context.getResources().getDisplayMetrics());
            expandedMetadata.setPadding(0, 0, endPadding, 0);
        }

        ExtendableProto expandedButtonContainer = textInfo.button;
        if (expandedButtonContainer == null) {
            expandedButtonContainer = RendererContainer.DEFAULT_INSTANCE;
        }
        ProtoExtension expandedButtonExtension = LiteMessage.checkIsLite(CtaButtonExtensions.renderer);
        expandedButtonContainer.verifyExtension(expandedButtonExtension);
        // The command and the presenter are updated only when the button extension is present.
        if (expandedButtonContainer.extensions.hasField(expandedButtonExtension.descriptor)) {
            Object buttonValue = expandedButtonContainer.extensions.getField(expandedButtonExtension.descriptor);
            CtaButtonRenderer adCallToActionButtonRenderer = (CtaButtonRenderer) (buttonValue == null
                    ? expandedButtonExtension.defaultValue : expandedButtonExtension.convertValue(buttonValue));
            expandedCommand = adCallToActionButtonRenderer.command;
            expandedCtaButton.setActive(true);
            expandedCtaButton.bind(adCallToActionButtonRenderer);
        }

        ExtendableProto collapsedButtonProto = clickState.button;
        if (collapsedButtonProto == null) {
            collapsedButtonProto = RendererContainer.DEFAULT_INSTANCE;
        }
        ProtoExtension collapsedButtonExtension = LiteMessage.checkIsLite(CtaButtonExtensions.renderer);
        collapsedButtonProto.verifyExtension(collapsedButtonExtension);
        if (collapsedButtonProto.extensions.hasField(collapsedButtonExtension.descriptor)) {
            Object buttonValue = collapsedButtonProto.extensions.getField(collapsedButtonExtension.descriptor);
            CtaButtonRenderer adCallToActionCollapsedButtonRenderer = (CtaButtonRenderer) (buttonValue == null
                    ? collapsedButtonExtension.defaultValue : collapsedButtonExtension.convertValue(buttonValue));
            collapsedCommand = adCallToActionCollapsedButtonRenderer.command;
            collapsedCtaButton.setActive(true);
            collapsedCtaButton.bind(adCallToActionCollapsedButtonRenderer);
        }

        if ((localPlayerOverlays.bitField0 & 2048) != 0) {
            ExtendableProto menuContainer = localPlayerOverlays.overflowMenu;
            if (menuContainer == null) {
                menuContainer = RendererContainer.DEFAULT_INSTANCE;
            }
            ProtoExtension menuExtension = LiteMessage.checkIsLite(MenuExtensions.renderer);
            menuContainer.verifyExtension(menuExtension);
            Object menuValue = menuContainer.extensions.getField(menuExtension.descriptor);
            iconCommand = ((ChatItemProto) (menuValue == null ? menuExtension.defaultValue : menuExtension.convertValue(menuValue))).command;
        }

        Drawable background = expandedBackground.getBackground();
        // PorterDuff SRC replaces the drawable's own colors with the renderer's background color.
        background.setColorFilter(textInfo.backgroundColor, PorterDuff.Mode.SRC);

        if (localPlayerOverlays.roundThumbnail) {
            thumbnailIcon.setClipToOutline(true);
            ThumbnailDetails thumbnail = localPlayerOverlays.thumbnail;
            if (thumbnail == null) {
                thumbnail = ThumbnailDetails.DEFAULT_INSTANCE;
            }
            // A shape of 0 is treated as 1. Only shape 3 gets the rounded rectangle, and every
            // other value gets the circle background.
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

        // The renderer path prefers accessibility labels (bit 2) over the visible text and also
        // fills badgeText. The fallback path reads the views filled above, so it must stay after
        // them, and it leaves badgeText empty.
        if (AdConfigs.get(experimentsProvider).useRendererAccessibilityText) {
            AdCtaOverlayRenderer current = ctaRenderer;
            if (current != null) {
                ExpandedCtaMetadata info = current.expandedInfo;
                if (info == null) {
                    info = ExpandedCtaMetadata.DEFAULT_INSTANCE;
                }

                FormattedText titleRuns = info.title;
                if (titleRuns == null) {
                    titleRuns = FormattedText.DEFAULT_INSTANCE;
                }
                AccessibilityWrapper titleAccessibility = titleRuns.accessibility;
                if (titleAccessibility == null) {
                    titleAccessibility = AccessibilityWrapper.DEFAULT_INSTANCE;
                }
                AccessibilityLabel titleLabel = titleAccessibility.data;
                if (titleLabel == null) {
                    titleLabel = AccessibilityLabel.DEFAULT_INSTANCE;
                }
                if ((titleLabel.bitField0 & 2) != 0) {
                    title = titleLabel.label;
                } else if ((info.bitField0 & 2) != 0) {
                    title = FormattedTextHelper.format(titleRuns).toString();
                } else {
                    title = "";
                }

                if ((info.bitField0 & 4) != 0) {
                    FormattedText descriptionRuns = info.description;
                    description = FormattedTextHelper.format(descriptionRuns == null ? FormattedText.DEFAULT_INSTANCE : descriptionRuns).toString();
                } else if ((info.bitField0 & 16) != 0) {
                    FormattedText ratingRuns = info.ratingText;
                    if (ratingRuns == null) {
                        ratingRuns = FormattedText.DEFAULT_INSTANCE;
                    }
                    AccessibilityWrapper ratingAccessibility = ratingRuns.accessibility;
                    if (ratingAccessibility == null) {
                        ratingAccessibility = AccessibilityWrapper.DEFAULT_INSTANCE;
                    }
                    AccessibilityLabel ratingLabel = ratingAccessibility.data;
                    description = (ratingLabel == null ? AccessibilityLabel.DEFAULT_INSTANCE : ratingLabel).label;
                } else if ((info.bitField0 & 8) != 0) {
                    description = String.format(Locale.getDefault(), "%1.1f", Float.valueOf(info.rating));
                } else {
                    description = "";
                }

                ExtendableProto buttonContainer = info.button;
                if (buttonContainer == null) {
                    buttonContainer = RendererContainer.DEFAULT_INSTANCE;
                }
                ProtoExtension buttonExtension = LiteMessage.checkIsLite(CtaButtonExtensions.renderer);
                buttonContainer.verifyExtension(buttonExtension);
                Object buttonValue = buttonContainer.extensions.getField(buttonExtension.descriptor);
                FormattedText buttonRuns = ((CtaButtonRenderer) (buttonValue == null
                        ? buttonExtension.defaultValue : buttonExtension.convertValue(buttonValue))).text;
                if (buttonRuns == null) {
                    buttonRuns = FormattedText.DEFAULT_INSTANCE;
                }
                AccessibilityWrapper buttonAccessibility = buttonRuns.accessibility;
                if (buttonAccessibility == null) {
                    buttonAccessibility = AccessibilityWrapper.DEFAULT_INSTANCE;
                }
                AccessibilityLabel buttonLabel = buttonAccessibility.data;
                if (buttonLabel == null) {
                    buttonLabel = AccessibilityLabel.DEFAULT_INSTANCE;
                }
                if ((buttonLabel.bitField0 & 2) != 0) {
                    buttonText = buttonLabel.label;
                } else {
                    buttonText = FormattedTextHelper.format(buttonRuns).toString();
                }

                ExtendableProto badgeContainer = current.adBadge;
                if (badgeContainer == null) {
                    badgeContainer = RendererContainer.DEFAULT_INSTANCE;
                }
                ProtoExtension badgeExtension = LiteMessage.checkIsLite(AdBadgeExtensions.renderer);
                badgeContainer.verifyExtension(badgeExtension);
                if (badgeContainer.extensions.hasField(badgeExtension.descriptor)) {
                    Object badgeValue = badgeContainer.extensions.getField(badgeExtension.descriptor);
                    SimpleText badgeRuns = ((AdBadgeRenderer) (badgeValue == null
                            ? badgeExtension.defaultValue : badgeExtension.convertValue(badgeValue))).text;
                    badgeText = (badgeRuns == null ? SimpleText.DEFAULT_INSTANCE : badgeRuns).value;
                }
            } else {
                title = "";
                description = "";
                buttonText = "";
            }
        } else {
            title = expandedTitle.getText().toString();
            description = expandedDescription.getText().toString();
            buttonText = expandedCtaButton.textView.getText().toString();
        }

        // The background and the thumbnail get the same text, so either form announces the whole
        // ad.
        ViewAccessibility.setDelegate(expandedBackground, new CtaAccessibilityDelegate(title, description, buttonText, badgeText));
        ViewAccessibility.setDelegate(thumbnailIcon, new CtaAccessibilityDelegate(title, description, buttonText, badgeText));

        // The buttons are announced through the delegates above.
        expandedCtaButton.buttonView.setImportantForAccessibility(2);
        collapsedCtaButton.buttonView.setImportantForAccessibility(2);
    }

    /**
     * Returns the overlay to state 1 for reuse. All parts are hidden and unclickable, margins go
     * back to their dimensions, and the renderer, listener, subscriptions and pending hide are
     * released.
     */
    @Override
    public final void init() {

        // States are reset before the clickable updates below, which read them.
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
            if (AdExperiments.isStaticMarginLayoutEnabled(experimentsProvider)) {
                // With static margins, both the start and bottom margins are set from dimensions.
                // Otherwise only the bottom margin, which the play animation moves, is reset.
                Optional optionalCompanionState = Optional.of(context.getResources().getDimensionPixelSize(R.dimen.collapsible_ad_cta_margin_start));
                Optional optionalPreloadLarge = Optional.of(context.getResources().getDimensionPixelSize(R.dimen.collapsible_ad_cta_margin_bottom));

                if (layoutContainer != null) {
                    optionalCompanionState.isPresent();

                    View view1 = layoutContainer;
                    int value = (int) optionalCompanionState.get();

                    StartMarginUpdate startMargin = new StartMarginUpdate(value, 0);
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

        listener = null;
        isExpandedRequested = false;
        ctaRenderer = null;

        CtaPresenterBase expandedPresenter = expandedCtaButton;
        if (expandedPresenter != null) {
            expandedPresenter.clear();
            expandedCtaButton.setActive(false);
        }

        CtaPresenterBase collapsedPresenter = collapsedCtaButton;
        if (collapsedPresenter != null) {
            collapsedPresenter.clear();
            collapsedCtaButton.setActive(false);
        }

        if (renderSubscription != null) {
            SubscriptionCanceller.cancel((AtomicReference) renderSubscription);
        }

        if (clickSubscription != null) {
            ReferenceDisposer.dispose((AtomicReference) clickSubscription);
        }

        if (visibilitySubscription != null) {
            SubscriptionCanceller.cancel((AtomicReference) visibilitySubscription);
        }

        if (timerSubscription != null) {
            SubscriptionCanceller.cancel((AtomicReference) timerSubscription);
        }

        isLoaded = false;

        if (loadSubscription != null) {
            SubscriptionCanceller.cancel((AtomicReference) loadSubscription);
        }

        ScheduledTask pendingHide = scheduledHide;
        if (pendingHide != null) {
            pendingHide.cancel(false);
            scheduledHide = null;
        }

        // Undoes the addOverlay call in bindStreams.
        if (lifecycleOwner.get() != null) {
            ((OverlayRegistry) lifecycleOwner.get()).removeOverlay(this);
        }

        if (AdExperiments.isScrubbingListenerEnabled(experimentsProvider)) {
            visibilityRegistry.unregister(this);
        }
    }

    @Override
    public final void onEnabledChanged(boolean b) {

    }

    @Override
    public final void onLayoutChanged(OverlayLayout layoutParams) {

        Rect rect1 = layoutParams.getBounds();
        Rect rect2 = lastRect;

        // Width is recomputed only when the bounds change. For example, bounds from left 0 to
        // right 1080 give an overlayWidth of 1080.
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
    public final void onTouchEvent(TouchEventInfo event) {

    }

    @Override
    public final void onCaptionsChanged(CaptionTrackInfo captions) {

    }

    @Override
    public final void onAdStateChanged(boolean adShowing) {

    }

    @Override
    public final void onChaptersChanged(ChapterInfo chapters) {

    }

    @Override
    public final void onStateChanged(OverlayStateInfo playerState) {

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
