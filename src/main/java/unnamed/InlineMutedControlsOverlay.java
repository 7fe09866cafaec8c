/*
 * Drives the muted inline-playback overlay: it builds the overlay views (audio, caption and seek
 * toggles, time bar, countdown badge and loading spinner) and keeps their visibility, fades and
 * logging in step with the player. Player callbacks never touch views directly; they write into
 * the `stateHolder` builder and call `notifyStateChanged` with a bit (1 for playback-status or
 * error changes, 2 for playback updates, 4 for progress, 8 for subtitles). `updateView` then turns
 * the builder into the `playerState` snapshot through `resetPlayerState` and handles each set bit
 * in that order. `createView` must run first, because it creates `controlsController`, the
 * presenters and every view field; until then refreshes return early or skip their view work.
 * Which views are looked up, and how they fade, depends on whether the inline controls style
 * string is non-empty (modernized) and on the center-controls flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import anddea.youtube.R;

import app.landadex.extension.youtube.patches.feed.FeedPatch;

import com.google.android.apps.youtube.app.common.player.overlay.InlineTimeBarWrapper;
import com.google.android.libraries.youtube.common.ui.TouchImageView;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;
import com.google.android.libraries.youtube.rendering.ui.badge.DurationBadgeView;

import java.time.Duration;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executor;

public final class InlineMutedControlsOverlay extends BaseInlineOverlay implements InlinePlayerListener, LifecycleListener {

    /**
     * How long a player is asked to stay prewarmed when `onCreate` calls `pool.prewarm`.
     */
    private static final Duration PREWARM_DURATION = Duration.ofSeconds(5);
    /**
     * The class-name string is the log tag; `onCreate` writes its prewarm message through this
     * logger.
     */
    private static final ClassLogger LOGGER = ClassLogger.forClassName("com/google/android/apps/youtube/app/player/overlay/InteractiveInlineMutedControlsOverlay");
    /**
     * `getMutedElement` returns `MUTED_ELEMENT` in the compact layout and this element otherwise,
     * so both are logged under the same parent.
     */
    private static final VisualElement UNMUTED_ELEMENT = LoggingTokens.create(117525);
    private static final VisualElement MUTED_ELEMENT = LoggingTokens.create(241585);
    /**
     * Shown or hidden in `updateControlsState` depending on the compact layout, and attached under
     * the response's tracking parent in `onPlaybackUpdate`.
     */
    private static final VisualElement CAPTION_ELEMENT = LoggingTokens.create(117526);
    /**
     * Both panel elements are attached only when the response has seek controls, and are then
     * logged shown or hidden on each `updateControlsState`.
     */
    public static final VisualElement PLAYBACK_PANEL_ELEMENT = LoggingTokens.create(173107);
    public static final VisualElement PLAYBACK_PANEL_ALT_ELEMENT = LoggingTokens.create(173108);
    /**
     * `centerControls` is assigned only in the center-controls, non-modernized layout and stays
     * null otherwise, so every use checks for null.
     */
    LinearLayout centerControls, topUiControls;
    /**
     * The two seek toggles come from different view ids in the modernized, center and default
     * layouts; see `createView`.
     */
    TouchImageView audioToggle, seekForwardToggle, seekBackwardsToggle, captionToggle;
    /**
     * In center mode both containers come from the center-controls ids. In modernized mode only
     * `seekForwardContainer` is set, from the audio/caption layout.
     */
    ViewGroup seekForwardContainer, seekBackwardsContainer;
    /**
     * Set only when the inline controls style is non-empty; their backgrounds supply the
     * per-button fade drawables.
     */
    ViewGroup audioToggleContainer, captionToggleContainer;
    View audioCaptionDivider, seekButtonDivider;
    FrameLayout overlayRoot;
    ProgressBar loadingSpinner;
    LinearLayout audioCaptionLayout;
    /**
     * The countdown badge drives `CountdownBadgeController`; the secondary badge goes to
     * `ControlsController` and is hidden in `onHideControls`.
     */
    DurationBadgeView countdownBadge;
    DurationBadgeView secondaryBadge;
    ViewGroup autoplayLoadingContainer;
    /**
     * Null until `createView`; `refreshControls`, `updateView` and `onPlaybackTick` all check for
     * this before using it.
     */
    ControlsController controlsController;
    public OverlayPresenter overlayPresenter;
    /**
     * Last applied snapshot, replaced only by `resetPlayerState`. View code reads this, not the
     * builder, so pending callback updates stay invisible until the next `updateView` or skipped
     * stage change.
     */
    public InlineOverlayState playerState;
    private TimeBarPresenter timeBar;
    private CountdownBadgeController countdownBadgeController;
    /**
     * Builder that listener callbacks write into; `shouldShow` and `onVideoItemChanged` build from
     * it to see state not yet applied.
     */
    private InlineOverlayState stateHolder;
    /**
     * Set by orientation events, copied into the builder on each stage change, and cleared when an
     * update arrives with stage 0.
     */
    private boolean isFocused;
    /**
     * Taken from the container backgrounds in `updateBackgroundTransitions`; `scheduleAutoHide`
     * and a stage 0 update reset them to their first layer.
     */
    public TransitionDrawable topControlsBackground, audioToggleBackground, seekForwardBackground, seekBackwardsBackground, captionBackground;
    /**
     * Each runnable is created once and then reused, so `removeCallbacks` can cancel the exact
     * instance posted earlier before posting it again.
     */
    private Runnable hideControlsRunnable, hideAudioRunnable, hideCaptionRunnable, hideSeekForwardRunnable, hideSeekBackwardsRunnable;
    public final Context context;
    final PlayerPool playerPool;
    final DisposableBag disposables;
    /**
     * Separate from `playerState.response`; only `isAudioToggleEnabled` reads it, and a null value
     * counts as having no caption config.
     */
    public PlayerResponseModel playerResponse;
    public final InteractionLoggerProvider visualElements;
    public final AdSettings eventLogger;
    public final InteractionTracker interactionTracker;
    public String videoId;
    /**
     * Starts as a placeholder view so it is never null, then holds the view returned by the layout
     * inflation in `createView`, where the quick seek stub is looked up.
     */
    private View overlayView;
    public final VisualElementRegistry elementRegistry;
    public final LazyProvider inlineOverlayProvider;
    private final VisibilityTracker primaryVisibilityTracker;
    private final VisibilityTracker secondaryVisibilityTracker;
    private final LifecycleRegistry lifecycleRegistry;
    private final InlinePlayerHost playerHost;
    private final ViewGroup parentContainer;
    /**
     * Registered on `overlayPresenter` in `createView`.
     */
    private final PlaybackListener playbackListener;
    private final LazyProvider mutedControlsProvider;
    private final ScrubbingPreviewFactory scrubbingPreviewFactory;
    private final TimeBarSupport timeBarHelper;
    private final ExperimentFlags featureFlags;
    public final ExperimentFlags experimentFlags;
    public final InlinePlaybackConfig settings;
    public final QuickSeekController seekController;
    private final LazyProvider modernTimeBarProvider;
    public final Optional optionalPresenter;
    private final PreviewOptions previewOptions;
    private final PlaybackSettingsStore playbackSettings;
    /**
     * Supplies the prewarm player type and also the boolean flags that gate `onPlaybackUpdate` and
     * `onVideoStageChanged`.
     */
    private final InlinePlaybackConfig prewarmConfig;
    private final LazyProvider prewarmPlayerProvider;
    private final Executor playerEvents;
    private final ViewportMonitor viewportMonitor;
    /**
     * A fresh `FeatureGate` is fetched on each use, so visibility follows the gate's current
     * answer rather than one captured at construction.
     */
    private final LazyProvider contentPredicate;

    /**
     * Only stores collaborators and seeds empty state; no views exist until `createView` runs.
     */
    public InlineMutedControlsOverlay(Context context, LazyProvider mutedControlsProvider,
                                             LazyProvider inlineOverlayProvider, AdSettings eventLogger,
                                             VisibilityTracker primaryVisibilityTracker,
                                             VisibilityTracker secondaryVisibilityTracker,
                                             InteractionLoggerProvider visualElements, InteractionTracker interactionTracker,
                                             ViewGroup parentContainer, InlinePlayerHost playerHost,
                                             VisualElementRegistry elementRegistry, ExperimentFlags featureFlags,
                                             InlinePlaybackConfig settings, LifecycleRegistry lifecycleRegistry,
                                             TimeBarSupport timeBarHelper, ScrubbingPreviewFactory scrubbingPreviewFactory,
                                             QuickSeekController seekController, ExperimentFlags experimentFlags,
                                             LazyProvider modernTimeBarProvider, Optional optionalPresenter,
                                             PreviewOptions previewOptions, PlaybackSettingsStore playbackSettings,
                                             InlinePlaybackConfig prewarmConfig, LazyProvider prewarmPlayerProvider,
                                             Executor playerEvents, ViewportMonitor viewportMonitor,
                                             LazyProvider contentPredicate, PlayerPool playerPool) {
        super(context);
        this.overlayView = new View(context);
        // The initial snapshot is empty, and the builder starts as a copy of it, so the first
        // `resetPlayerState` without callbacks yields the same empty values.
        this.playerState = InlineOverlayState.builder().build();
        this.stateHolder = playerState.toBuilder();
        this.context = context;
        this.mutedControlsProvider = mutedControlsProvider;
        this.inlineOverlayProvider = inlineOverlayProvider;
        this.primaryVisibilityTracker = primaryVisibilityTracker;
        this.secondaryVisibilityTracker = secondaryVisibilityTracker;
        this.visualElements = visualElements;
        this.eventLogger = eventLogger;
        this.interactionTracker = interactionTracker;
        this.parentContainer = parentContainer;
        this.playerHost = playerHost;
        this.elementRegistry = elementRegistry;
        this.featureFlags = featureFlags;
        this.settings = settings;
        this.lifecycleRegistry = lifecycleRegistry;
        this.timeBarHelper = timeBarHelper;
        this.scrubbingPreviewFactory = scrubbingPreviewFactory;
        this.seekController = seekController;
        this.experimentFlags = experimentFlags;
        this.modernTimeBarProvider = modernTimeBarProvider;
        this.optionalPresenter = optionalPresenter;
        this.previewOptions = previewOptions;
        this.playbackSettings = playbackSettings;
        this.prewarmConfig = prewarmConfig;
        this.prewarmPlayerProvider = prewarmPlayerProvider;
        this.playerEvents = playerEvents;
        this.viewportMonitor = viewportMonitor;
        this.contentPredicate = contentPredicate;
        this.playerPool = playerPool;
        // The listener holds this overlay so presenter events can call back into it.
        this.playbackListener = new PlaybackListener(this);
        this.disposables = new DisposableBag(0);
    }

    /**
     * Publishes pending callback state: the builder becomes the new snapshot and a new builder is
     * seeded from that snapshot. Later callbacks therefore edit on top of everything already
     * applied instead of starting from empty.
     */
    private void resetPlayerState() {
        this.playerState = stateHolder.build();
        this.stateHolder = playerState.toBuilder();
    }

    /**
     * Recomputes every control's visibility from the snapshot, registers chapter markers with the
     * quick seek controller, and logs the matching visual elements. All flags start false, so when
     * the controls are inactive every toggle is hidden and every element is logged hidden.
     */
    private void updateControlsState() {
        boolean shouldShowOverlay;
        boolean audioToggleEnabled = false;
        boolean shouldShowAudioToggle = false;
        boolean shouldShowCaptionToggle = false;
        boolean shouldShowSeekForwardToggle = false;
        boolean showPlaybackPanelAlt = false;
        InteractionLogger session = visualElements.getLogger();

        // Controls are only evaluated while playing, or while paused with the top controls already shown
        PlaybackState stageState = playerState.playbackState;
        // Active needs stage 3, and then either steady playing or playing/paused with the top row
        // already visible. Example: paused while `topUiControls` is GONE gives false, so a pause
        // never brings hidden controls back.
        boolean controlsActive = playerState.stage == 3
                && ((stageState.status == PlaybackStatus.PLAYING && !stageState.isTransitioning)
                || ((stageState.status == PlaybackStatus.PLAYING || stageState.status == PlaybackStatus.PAUSED)
                && topUiControls != null && topUiControls.getVisibility() == View.VISIBLE));

        if (controlsActive) {
            PlayerResponseModel response = playerState.response;
            // Computed whenever the controls are active, even with a null response, because it
            // reads the playback config and `playerResponse` instead.
            audioToggleEnabled = isAudioToggleEnabled();
            if (response != null) {
                // Despite its name, this flag drives the seek-forward toggle, the seek divider,
                // the center controls and the playback panel logging below.
                shouldShowAudioToggle = response.hasSeekControls();
                if (shouldShowAudioToggle) {
                    QuickSeekController seek = seekController;
                    // True outside the modernized layout when the back button is disabled, not
                    // hidden, or chapter markers exist; it drives `seekBackwardsToggle` and the
                    // alternate panel logging.
                    showPlaybackPanelAlt = (!seek.isBackButtonEnabled() || !seek.isBackButtonHidden()
                            || seek.markerStore.getMarkers(MarkerType.CHAPTER).isPresent())
                            && !isModernizedLayout();
                }
                if (shouldShowAudioToggle || isQuickSeekShown()) {
                    QuickSeekController seek = seekController;
                    TouchImageView forward = seekForwardToggle;
                    TouchImageView back = seekBackwardsToggle;
                    // With quick seek on, the controller gets the current seek toggles and listens
                    // for chapter markers, so it can act on them directly.
                    if (seek.isQuickSeekEnabled()) {
                        seek.forwardButton = forward;
                        seek.backButton = back;
                        seek.markerStore.addListener(MarkerType.CHAPTER, seek);
                    }
                    InlineOverlayState ps = playerState;
                    if (ps != null) {
                        PlayerResponseModel resp = ps.response;
                        // Markers are read only when the response has seek controls or quick seek
                        // is present; `refresh` below runs in that case even without a markers
                        // payload.
                        if (resp != null && (resp.hasSeekControls() || seek.hasQuickSeek())) {
                            if (resp.getMarkersPayload().isPresent()) {
                                MarkersPayload ext = (MarkersPayload) resp.getMarkersPayload().get();
                                // A null renderer falls back to the default instance so the
                                // extension lookups below work on an empty message instead of
                                // failing.
                                GeneratedMessageLite.ExtendableMessage awtsRendererContainer = ext.renderer;
                                if (awtsRendererContainer == null) {
                                    awtsRendererContainer = RendererWrapper.DEFAULT_INSTANCE;
                                }
                                // `checkIsLite` and `verifyExtension` are the protobuf-lite checks
                                // that the extension belongs to this message type; a mismatch
                                // throws instead of returning data.
                                GeneratedMessageLite.GeneratedExtension d = GeneratedMessageLite.checkIsLite(MarkerExtensions.MARKERS_MAP);
                                awtsRendererContainer.verifyExtension(d);

                                // Proceeds only if the markers-map extension is actually set; an
                                // unset extension leaves the marker store untouched.
                                if (awtsRendererContainer.extensions.hasField(d.descriptor)) {
                                    awtsRendererContainer = ext.renderer;
                                    if (awtsRendererContainer == null) {
                                        awtsRendererContainer = RendererWrapper.DEFAULT_INSTANCE;
                                    }
                                    GeneratedMessageLite.GeneratedExtension d2 = GeneratedMessageLite.checkIsLite(MarkerExtensions.MARKERS_MAP);
                                    awtsRendererContainer.verifyExtension(d2);

                                    Object extension = awtsRendererContainer.extensions.getField(d2.descriptor);
                                    // An absent field yields the extension's default value;
                                    // otherwise the stored field is converted to the map type.
                                    Object defaultInstance = extension == null ? d2.defaultValue : d2.fromFieldValue(extension);
                                    MarkerMap markerMap = (MarkerMap) defaultInstance;

                                    // Each map entry is one group of markers, keyed by an
                                    // identifier that later serves as the store key.
                                    for (Map.Entry<String, MarkerGroup> entry : Collections.unmodifiableMap(markerMap.groups).entrySet()) {
                                        String identifier = entry.getKey();
                                        MarkerGroup group = entry.getValue();
                                        int count = group.entries.size();
                                        TimelineMarker[] markerList = new TimelineMarker[count];

                                        // Each marker ends where the next one in the group starts,
                                        // and the last one ends at `Long.MAX_VALUE`. Example:
                                        // starts 0, 60000 and 150000 give ranges 0–60000,
                                        // 60000–150000 and 150000–MAX.
                                        for (int idx = 0; idx < count; idx++) {
                                            GeneratedMessageLite.ExtendableMessage wrapper = (RendererWrapper) group.entries.get(idx);
                                            GeneratedMessageLite.GeneratedExtension descriptor = GeneratedMessageLite.checkIsLite(MarkerExtensions.MARKER_ENTRY);
                                            wrapper.verifyExtension(descriptor);
                                            Object ext2 = wrapper.extensions.getField(descriptor.descriptor);
                                            MarkerEntry entryData = (MarkerEntry) (ext2 == null ? descriptor.defaultValue : descriptor.fromFieldValue(ext2));

                                            MarkerEntry nextEntry = null;
                                            if (idx + 1 < count) {
                                                wrapper = (RendererWrapper) group.entries.get(idx + 1);
                                                descriptor = GeneratedMessageLite.checkIsLite(MarkerExtensions.MARKER_ENTRY);
                                                wrapper.verifyExtension(descriptor);
                                                Object ext3 = wrapper.extensions.getField(descriptor.descriptor);
                                                nextEntry = (MarkerEntry) (ext3 == null ? descriptor.defaultValue : descriptor.fromFieldValue(ext3));
                                            }

                                            long startMs = entryData.startMs;
                                            long endMs = nextEntry != null ? nextEntry.startMs : Long.MAX_VALUE;
                                            // The title is read only when the lowest presence bit
                                            // is set; with the bit set but no title message, the
                                            // default instance's text is used.
                                            String title = (entryData.presenceBits & 1) != 0
                                                    ? (entryData.title == null ? FormattedText.DEFAULT_INSTANCE : entryData.title).text
                                                    : null;
                                            TrackingInfo contextItem = entryData.trackingInfo == null
                                                    ? TrackingInfo.DEFAULT_INSTANCE
                                                    : entryData.trackingInfo;
                                            // The stored index is the marker's position within its
                                            // group.
                                            markerList[idx] = new TimelineMarker(startMs, endMs, idx, title, contextItem);
                                        }

                                        // Empty groups are skipped. Each non-empty group is stored
                                        // as CHAPTER markers and made the sole active key, so with
                                        // several groups the one iterated last ends up active.
                                        if (count > 0) {
                                            List<String> idList = new ArrayList<>();
                                            idList.add(identifier);
                                            TimelineMarkerStore chapter = seek.markerStore;
                                            chapter.putMarkers(identifier, MarkerType.CHAPTER, new MarkerSet(markerList));
                                            chapter.setActiveKeys(idList);
                                        }
                                    }
                                }
                            }
                            seek.refresh();
                        }
                    }
                }
            }
        }

        // For the clear-fade style, the audio container background is re-applied on every refresh:
        // none in the compact layout, the transition drawable otherwise.
        String style = experimentFlags.getInlineControlsStyle();
        if (!style.isEmpty() && style.equals("vertical_clear_fade_icons") && audioToggleContainer != null) {
            audioToggleContainer.setBackground(isCompactLayout() ? null : context.getDrawable(R.drawable.bg_icon_60_0_transition));
        }

        // Runs after the background swap so the cached `TransitionDrawable` fields match what the
        // containers now hold, including null in the compact case.
        updateBackgroundTransitions();

        // `&&` binds tighter than `||`: the top row shows when the audio toggle is enabled, or
        // when seek controls exist outside center mode.
        if (audioToggleEnabled || shouldShowAudioToggle && !isCenterControlsEnabled()) {
            shouldShowOverlay = true;
        } else {
            shouldShowOverlay = false;
        }

        // True only with the audio toggle enabled outside the compact layout; it drives the
        // caption toggle and the audio/caption divider.
        if (audioToggleEnabled && !isCompactLayout()) {
            shouldShowSeekForwardToggle = true;
        }
        // True only with the audio toggle enabled and audio not muted; it drives `audioToggle`'s
        // own visibility.
        if (audioToggleEnabled && !isAudioMuted()) {
            shouldShowCaptionToggle = true;
        }

        // The flag-to-view pairing here does not follow the flag names; the comments on the flags
        // above give the mapping actually applied.
        ViewUtils.setVisible(audioToggle, shouldShowCaptionToggle);
        ViewUtils.setVisible(audioCaptionDivider, shouldShowSeekForwardToggle);
        ViewUtils.setVisible(captionToggle, shouldShowSeekForwardToggle);
        ViewUtils.setVisible(seekForwardToggle, shouldShowAudioToggle);
        ViewUtils.setVisible(seekButtonDivider, shouldShowAudioToggle);
        ViewUtils.setVisible(seekBackwardsToggle, showPlaybackPanelAlt);

        // In the modernized layout, margins come from the layout config. The `FilterPredicate(7)`
        // check selects the extra offset; otherwise the compact layout selects the normal offset
        // and any other layout selects no offset.
        if (isModernizedLayout() && audioCaptionLayout != null) {
            boolean isFreezeFramePauseForLayout = ((Boolean) playerState.getLayoutConfig()
                    .map(new FilterPredicate(7))
                    .orElse(false));
            int baseMargin = isFreezeFramePauseForLayout ? R.dimen.inline_top_ui_controls_vertical_container_extra_offset : (isCompactLayout() ? R.dimen.inline_top_ui_controls_vertical_container_offset : R.dimen.inline_top_ui_controls_vertical_container_no_offset);
            ThemeAttrResolver.updateLayoutParams(audioCaptionLayout,
                    new MarginPadding(context.getResources().getDimensionPixelOffset(baseMargin), 5, null), ViewGroup.MarginLayoutParams.class);
            // Looks up the same `top_ui_controls` view held in `topUiControls`, then sets its
            // horizontal padding: none in compact, the standard value otherwise.
            LinearLayout topUILayout = overlayRoot.findViewById(R.id.top_ui_controls);
            int horizontalPadding = context.getResources().getDimensionPixelOffset(isCompactLayout() ? R.dimen.inline_top_ui_controls_horizontal_container_no_padding : R.dimen.inline_top_ui_controls_horizontal_container_padding);
            ThemeAttrResolver.updateLayoutParams(topUILayout,
                    new MarginPadding(horizontalPadding, 3, null), ViewGroup.MarginLayoutParams.class);
            // Toggles the containers rather than only the buttons, so a hidden button's background
            // does not remain visible.
            if (audioToggle != null) ViewUtils.setVisible(audioCaptionLayout.findViewById(R.id.audio_toggle_container), shouldShowCaptionToggle);
            // The caption container's visibility is changed only when
            // `FeedPatch.hideCaptionsButton` returns non-null for the caption toggle.
            if (FeedPatch.hideCaptionsButton(captionToggle) != null) ViewUtils.setVisible(audioCaptionLayout.findViewById(R.id.caption_toggle_container), shouldShowSeekForwardToggle);
            if (seekForwardToggle != null) ViewUtils.setVisible(audioCaptionLayout.findViewById(R.id.seek_forward_toggle_container), shouldShowAudioToggle);
        }

        if (audioToggleEnabled && captionToggle != null) {
            // Uses the same token number as `CAPTION_ELEMENT` and installs a `HideTask` callback,
            // and does so again on each refresh while the audio toggle is enabled.
            primaryVisibilityTracker.track(captionToggle, Optional.of(LoggingTokens.create(117526)));
            primaryVisibilityTracker.setOnShownCallback(new HideTask(this, 14));
        }

        // The muted element is logged hidden while muted and shown otherwise; the caption element
        // is hidden in the compact layout. Both are hidden when the audio toggle is disabled.
        if (audioToggleEnabled) {
            if (isAudioMuted()) {
                session.logHidden(getMutedElement(), null);
            } else {
                session.logShown(getMutedElement(), null);
            }
            if (isCompactLayout()) {
                session.logHidden(CAPTION_ELEMENT, null);
            } else {
                session.logShown(CAPTION_ELEMENT, null);
            }
        } else {
            session.logHidden(getMutedElement(), null);
            session.logHidden(CAPTION_ELEMENT, null);
        }

        ViewUtils.setVisible(topUiControls, shouldShowOverlay);
        // The center row exists only in center mode and follows the seek-controls flag.
        if (centerControls != null && isCenterControlsEnabled()) {
            ViewUtils.setVisible(centerControls, shouldShowAudioToggle);
        }

        if (shouldShowAudioToggle) {
            session.logShown(PLAYBACK_PANEL_ELEMENT, null);
        } else {
            session.logHidden(PLAYBACK_PANEL_ELEMENT, null);
        }

        if (showPlaybackPanelAlt) {
            session.logShown(PLAYBACK_PANEL_ALT_ELEMENT, null);
        } else {
            session.logHidden(PLAYBACK_PANEL_ALT_ELEMENT, null);
        }
    }

    /**
     * Chooses which of the two muted/unmuted elements is logged, based only on the compact layout.
     */
    private VisualElement getMutedElement() {
        return isCompactLayout() ? MUTED_ELEMENT : UNMUTED_ELEMENT;
    }

    /**
     * Any non-empty style counts as modernized, including values `createView`'s switch does not
     * handle.
     */
    private boolean isModernizedLayout() {
        return !experimentFlags.getInlineControlsStyle().isEmpty();
    }

    /**
     * An empty layout config counts as not compact.
     */
    private boolean isCompactLayout() {
        return (Boolean) playerState.getLayoutConfig().map(new FilterPredicate(6)).orElse(false);
    }

    /**
     * A null controller, or a flag lookup that returns its default, both mean no center controls.
     */
    private boolean isCenterControlsEnabled() {
        QuickSeekController seek = seekController;
        return seek != null && seek.flags.isEnabled(45390402L, false);
    }

    /**
     * An empty playback config counts as not muted.
     */
    private boolean isAudioMuted() {
        return (Boolean) playerState.getPlaybackConfig().map(new ActiveCheck(7)).orElse(false);
    }

    /**
     * Enabled if the playback config check holds or the caption config in `playerResponse` is
     * enabled; a missing caption config falls back to the default instance's value.
     */
    public boolean isAudioToggleEnabled() {
        boolean hasCaptionConfig = false;
        boolean enabled = (Boolean) playerState.getPlaybackConfig().map(new ActiveCheck(8)).orElse(false);
        PlayerResponseModel model = playerResponse;
        if (model != null) {
            CaptionConfig config = model.getProto().playbackData.captionConfig;
            if (config == null) {
                config = CaptionConfig.DEFAULT_INSTANCE;
            }
            hasCaptionConfig = config.enabled;
        }
        return enabled || hasCaptionConfig;
    }

    public boolean isQuickSeekShown() {
        QuickSeekController seek = seekController;
        return seek != null && seek.hasQuickSeek();
    }

    /**
     * Reads a freshly built snapshot from the builder rather than `playerState`, so it reflects
     * callbacks not yet applied by `updateView`. `isVisibleFor` as defined here ignores its
     * argument, so both branches consult the same content gate.
     */
    @Override
    public boolean shouldShow() {
        PlayerPool pool = playerPool;
        if (pool != null && pool.isEnabled()) {
            return ((FeatureGate) contentPredicate.get()).isEnabled() && shouldShowMutedControls();
        }
        return isVisibleFor(stateHolder.build().videoItem) && shouldShowMutedControls();
    }

    /**
     * The settings switch overrides everything. With no response yet the controls may show;
     * otherwise the response can ask for the overlay to be hidden.
     */
    private boolean shouldShowMutedControls() {
        if (settings.isInlineControlsDisabled()) return false;
        PlayerResponseModel resp = stateHolder.build().response;
        return resp == null || !resp.shouldHideOverlay();
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // -1 is MATCH_PARENT, so the overlay fills its parent in both directions.
        return new FrameLayout.LayoutParams(-1, -1);
    }

    /**
     * Builds the whole overlay. The order matters: the layout is inflated and its stubs expanded
     * before views are looked up, fade backgrounds are set before `updateBackgroundTransitions`,
     * and presenters exist before the event subscriptions that feed them.
     */
    @Override
    public View createView(Context context) {
        overlayRoot = new FrameLayout(context);
        // With a non-null root, inflate attaches the layout to `overlayRoot` and returns
        // `overlayRoot` itself, so `overlayView` and `overlayRoot` are the same view.
        overlayView = LayoutInflater.from(context).inflate(R.layout.inline_muted_controls_overlay, overlayRoot);

        // Making a ViewStub visible inflates it in place; this must happen before
        // `top_ui_controls` can be found below.
        overlayRoot.findViewById(R.id.top_ui_controls_stub).setVisibility(View.VISIBLE);
        if (isCenterControlsEnabled()) {
            overlayRoot.findViewById(R.id.center_ui_controls_stub).setVisibility(View.VISIBLE);
        }

        // The layout resource has to be chosen before `inflate`, since a stub inflates only once
        // and is then replaced by its content.
        ViewStub audioCcStub = overlayRoot.findViewById(R.id.audio_cc_button_layout_stub);
        if (isModernizedLayout()) {
            audioCcStub.setLayoutResource(R.layout.modernized_inline_audio_cc_button_layout);
        }
        audioCaptionLayout = (LinearLayout) audioCcStub.inflate();

        loadingSpinner = overlayRoot.findViewById(R.id.player_loading_view);
        autoplayLoadingContainer = overlayRoot.findViewById(R.id.autoplay_loading_view_container);
        countdownBadge = overlayRoot.findViewById(R.id.countdown_badge);
        secondaryBadge = overlayRoot.findViewById(R.id.secondary_badge);
        topUiControls = overlayRoot.findViewById(R.id.top_ui_controls);
        audioToggle = overlayRoot.findViewById(R.id.audio_toggle);
        // The modernized layout takes precedence over center mode when choosing which seek toggles
        // to bind.
        if (isModernizedLayout()) {
            seekForwardToggle = overlayRoot.findViewById(R.id.seek_forward_toggle);
            seekBackwardsToggle = overlayRoot.findViewById(R.id.seek_backwards_button);
        } else if (isCenterControlsEnabled()) {
            centerControls = overlayRoot.findViewById(R.id.center_ui_controls);
            seekForwardToggle = overlayRoot.findViewById(R.id.seek_forward_button_center);
            seekBackwardsToggle = overlayRoot.findViewById(R.id.seek_backwards_button_center);
            seekForwardContainer = overlayRoot.findViewById(R.id.seek_forward_button_center_container);
            seekBackwardsContainer = overlayRoot.findViewById(R.id.seek_backwards_button_center_container);
        } else {
            seekForwardToggle = overlayRoot.findViewById(R.id.seek_forward_button);
            seekBackwardsToggle = overlayRoot.findViewById(R.id.seek_backwards_button);
        }
        audioCaptionDivider = overlayRoot.findViewById(R.id.audio_caption_divider);
        seekButtonDivider = overlayRoot.findViewById(R.id.seek_button_divider);
        captionToggle = overlayRoot.findViewById(R.id.caption_toggle);
        ViewGroup subtitleContainer = overlayRoot.findViewById(R.id.subtitle);

        View timeBarWrapper;
        if (isModernizedLayout()) {
            timeBarWrapper = (View) modernTimeBarProvider.get();
        } else {
            timeBarWrapper = (View) mutedControlsProvider.get();
        }
        // A view can have only one parent, so the shared time bar wrapper is detached first;
        // `addView` throws if it is still attached elsewhere.
        ViewGroup parent = (ViewGroup) timeBarWrapper.getParent();
        if (parent != null) parent.removeView(timeBarWrapper);
        subtitleContainer.addView(timeBarWrapper);

        // The time bar stub lives in `parentContainer`, not in this overlay, and must still be
        // uninflated; once inflated it is removed from the hierarchy and cannot be found again.
        InlineTimeBarWrapper timeBarStub = (InlineTimeBarWrapper) ((ViewStub) parentContainer.findViewById(R.id.inline_playback_time_bar_stub)).inflate();
        timeBar = timeBarStub.timeBar;
        timeBar.inlineMode = true;
        timeBar.modernStyle = featureFlags.isEnabled(45364696L, false);
        // Inline and style settings are applied before `initialize` so it runs with them in place.
        timeBar.initialize();
        ExperimentFlags flags = experimentFlags;
        if (flags.isEnabled(45399087L, false)) {
            timeBar.setStyle(0);
        }

        String flagValue = flags.getInlineControlsStyle();
        // Container backgrounds are styled only for a non-empty style with both the top row and
        // the audio/caption layout present. The top row's own background is removed here, which is
        // why the modernized fade path never uses `topControlsBackground`.
        if (!flagValue.isEmpty() && topUiControls != null && audioCaptionLayout != null) {
            topUiControls.setBackground(null);
            audioToggleContainer = audioCaptionLayout.findViewById(R.id.audio_toggle_container);
            captionToggleContainer = audioCaptionLayout.findViewById(R.id.caption_toggle_container);
            FeedPatch.hideCaptionsButtonContainer(captionToggleContainer);
            seekForwardContainer = audioCaptionLayout.findViewById(R.id.seek_forward_toggle_container);
            switch (flagValue) {
                case "vertical_no_fade_icons" -> {
                    // With no backgrounds, `updateBackgroundTransitions` finds nothing to fade, so
                    // this style gets no auto-hide runnables.
                    audioToggleContainer.setBackground(null);
                    captionToggleContainer.setBackground(null);
                    seekForwardContainer.setBackground(null);
                }
                case "vertical_clear_fade_icons" -> {
                    audioToggleContainer.setBackground(this.context.getDrawable(R.drawable.bg_icon_60_0_transition));
                    captionToggleContainer.setBackground(this.context.getDrawable(R.drawable.bg_icon_60_0_transition));
                    seekForwardContainer.setBackground(this.context.getDrawable(R.drawable.bg_icon_60_0_transition));
                }
                case "horizontal" -> {
                    audioCaptionLayout.setOrientation(LinearLayout.HORIZONTAL);
                    ThemeAttrResolver.updateLayoutParams(audioToggleContainer, new MarginPadding(this.context.getResources()
                            .getDimensionPixelOffset(R.dimen.inline_top_ui_controls_horizontal_icon_padding),
                            3, null), ViewGroup.MarginLayoutParams.class);
                }
            }
        }
        // Must follow the background setup above, so the fade drawables and runnables are taken
        // from the final backgrounds.
        updateBackgroundTransitions();

        ScrubbedPreview scrubbedPreview = scrubbingPreviewFactory.create(previewOptions, timeBarHelper, timeBar,
                (ViewStub) overlayRoot.findViewById(R.id.scrubbed_preview_extended), overlayRoot);
        AnimatedView badgeTimer = new AnimatedView(countdownBadge, 0L, 8);
        countdownBadgeController = new CountdownBadgeController(badgeTimer);

        // The presenter shares the time bar and badge controller with `ControlsController`, which
        // is then bound to the current snapshot so the views start in step with it.
        overlayPresenter = new OverlayPresenter(timeBar, countdownBadgeController);
        overlayPresenter.addListener(playbackListener);
        overlayPresenter.scrubbedPreview = scrubbedPreview;
        controlsController = new ControlsController(context, overlayPresenter, countdownBadgeController,
                loadingSpinner, countdownBadge, secondaryBadge, playbackSettings, flags, viewportMonitor);
        controlsController.bind(playerState);

        int buttonColorAttrId = R.attr.ytOverlayButtonSecondary;
        // A theme without the attribute gives color 0.
        int inactiveColor = ThemeAttrResolver.resolveOptionalColor(context, buttonColorAttrId).orElse(0);
        ButtonTint.apply(audioToggle, inactiveColor, -1, audioToggle.getBackground());
        ButtonTint.apply(captionToggle, inactiveColor, -1, captionToggle.getBackground());
        ButtonTint.apply(seekForwardToggle, inactiveColor, -1, seekForwardToggle.getBackground());
        ButtonTint.apply(seekBackwardsToggle, inactiveColor, -1, seekBackwardsToggle.getBackground());

        // Only audio and the two seek toggles get click handlers here.
        audioToggle.setOnClickListener(new ClickHandler(this, 2));
        seekForwardToggle.setOnClickListener(new ClickHandler(this, 3));
        seekBackwardsToggle.setOnClickListener(new ClickHandler(this, 4));

        // Keeping the subscriptions in `disposables` lets `onDestroy` end them together with any
        // prewarm task.
        disposables.addAll(subscribeToEvents(playerHost));
        // Registration is what delivers `onCreate` and `onDestroy` to this overlay.
        lifecycleRegistry.register(this);

        QuickSeekController seek = seekController;
        View overlayView = this.overlayView;
        // The quick seek overlay is installed lazily through its stub only when quick seek is
        // enabled.
        if (seek.isQuickSeekEnabled()) {
            ViewStub quickSeekOverlayStub = overlayView.findViewById(R.id.quick_seek_overlay_stub);
            QuickSeekOverlayHolder overlayHolder = seek.overlayHolder;
            QuickSeekOverlay quickSeekOverlayView = overlayHolder.binding;
            overlayHolder.install(new QuickSeekOverlayInitializer(overlayView, quickSeekOverlayStub, seek, quickSeekOverlayView));
        }

        scrubbedPreview.enabled = true;

        return overlayRoot;
    }

    /**
     * Caches each fading background and makes sure one reusable hide runnable exists for it. Each
     * non-null container background must be a `TransitionDrawable`, since it is cast directly.
     * Cross-fade makes the first layer fade out while the second fades in.
     */
    private void updateBackgroundTransitions() {
        if (isModernizedLayout()) {
            if (audioToggleContainer != null) {
                audioToggleBackground = (TransitionDrawable) audioToggleContainer.getBackground();
                if (audioToggleBackground != null) {
                    audioToggleBackground.setCrossFadeEnabled(true);
                    hideAudioRunnable = hideAudioRunnable != null ? hideAudioRunnable : new FadeTask(this, 14);
                }
            }
            if (captionToggleContainer != null) {
                captionBackground = (TransitionDrawable) captionToggleContainer.getBackground();
                if (captionBackground != null) {
                    captionBackground.setCrossFadeEnabled(true);
                    hideCaptionRunnable = hideCaptionRunnable != null ? hideCaptionRunnable : new FadeTask(this, 15);
                }
            }
            if (seekForwardContainer != null) {
                seekForwardBackground = (TransitionDrawable) seekForwardContainer.getBackground();
                if (seekForwardBackground != null) {
                    seekForwardBackground.setCrossFadeEnabled(true);
                    hideSeekForwardRunnable = hideSeekForwardRunnable != null ? hideSeekForwardRunnable : new FadeTask(this, 16);
                }
            }
        } else if (topUiControls != null) {
            // In the non-modernized path the top row must have a `TransitionDrawable` background,
            // because it is used without a null check.
            topControlsBackground = (TransitionDrawable) topUiControls.getBackground();
            topControlsBackground.setCrossFadeEnabled(true);
            hideControlsRunnable = hideControlsRunnable != null ? hideControlsRunnable : new HideTask(this, 11);
            if (isCenterControlsEnabled()) {
                if (seekForwardContainer != null) {
                    seekForwardBackground = (TransitionDrawable) seekForwardContainer.getBackground();
                    if (seekForwardBackground != null) {
                        seekForwardBackground.setCrossFadeEnabled(true);
                        hideSeekForwardRunnable = hideSeekForwardRunnable != null ? hideSeekForwardRunnable : new HideTask(this, 12);
                    }
                }
                if (seekBackwardsContainer != null) {
                    seekBackwardsBackground = (TransitionDrawable) seekBackwardsContainer.getBackground();
                    if (seekBackwardsBackground != null) {
                        seekBackwardsBackground.setCrossFadeEnabled(true);
                        hideSeekBackwardsRunnable = hideSeekBackwardsRunnable != null ? hideSeekBackwardsRunnable : new HideTask(this, 13);
                    }
                }
            }
        }
    }

    /**
     * Does nothing before `createView`; otherwise rebinds the controller and recomputes control
     * visibility from the current snapshot.
     */
    public void refreshControls() {
        if (controlsController == null) return;
        controlsController.bind(playerState);
        updateControlsState();
    }

    public void refreshIfModernized() {
        if (isModernizedLayout()) {
            // Reuses the hide path, which only acts in the modernized layout anyway.
            onHideControls();
        }
    }

    /**
     * Returns two handles, one for stage events and one for control-visibility events. The
     * visibility stream drops consecutive duplicates and has its own error handler; the stage
     * stream is subscribed without one.
     */
    @Override
    public final DisposableHandle[] subscribeToEvents(InlinePlayerHost host) {
        DisposableHandle[] subscriptions = new DisposableHandle[2];
        Object stageEvents = host.getPlaybackEvents().videoStageEvents;
        EventHandler stageHandler = new EventHandler(this, 14);
        subscriptions[0] = ((EventStream) stageEvents).subscribe(stageHandler);
        subscriptions[1] = ((EventStream) host.getControlsEvents().visibilityEvents).distinctUntilChanged()
                .subscribe(new EventHandler(this, 15), new ErrorHandler(10));
        return subscriptions;
    }

    @Override
    public final OverlayLayoutSpec createLayoutSpec(Context context) {
        // The base spec is taken with animation turned off and applied before being returned.
        OverlayLayoutSpec tracker = super.createLayoutSpec(context);
        tracker.animated = false;
        tracker.apply();
        return tracker;
    }

    /**
     * Applies pending callback state and then handles the change bits in a fixed order: 1 rebinds
     * controls, 2 handles stage work, 4 pushes progress, 8 pushes subtitles. Spinner reparenting
     * at the end runs on every call, whatever bits are set.
     */
    @Override
    public final void updateView(Context context, View view) {
        FrameLayout root = (FrameLayout) view;
        resetPlayerState();
        int bit = 1;
        if (hasChange(bit)) {
            refreshControls();
        }
        bit <<= 1;
        if (hasChange(bit)) {
            ControlsController ctrl = controlsController;
            if (ctrl != null) {
                InlineOverlayState ps = playerState;
                PlayerResponseModel resp = ps.response;
                // The stage holds the `flowReason` stored by `onPlaybackUpdate`. Stage 2 shows the
                // response's primary and secondary text; stage 1 enables chapter progress only for
                // the bottom-progress scrubbing style.
                if (ps.stage == 2 && resp != null) {
                    ctrl.setLabels(resp.getPrimaryText(), resp.getSecondaryText());
                } else if (ps.stage == 1 && resp != null) {
                    resp.getScrubbingConfig();
                    TimeBarPresenter t = timeBar;
                    if (t != null) {
                        t.showChapterProgress = resp.getScrubbingConfig().style == ScrubbingStyle.INLINE_SCRUBBING_UI_STYLE_BOTTOM_PROGRESS_FOR_FOCUSED_CHAPTERS;
                    }
                }
                // Stage 0 clears the controller and focus and snaps every fade drawable back to
                // its first layer, so the next video starts with fully shown backgrounds.
                if (playerState.stage == 0) {
                    controlsController.reset();
                    isFocused = false;
                    if (topControlsBackground != null) {
                        topControlsBackground.resetTransition();
                    }
                    if (audioToggleBackground != null) {
                        audioToggleBackground.resetTransition();
                    }
                    if (captionBackground != null) {
                        captionBackground.resetTransition();
                    }
                    if (seekForwardBackground != null) {
                        seekForwardBackground.resetTransition();
                    }
                    if (seekBackwardsBackground != null) {
                        seekBackwardsBackground.resetTransition();
                    }
                } else if (playerState.stage == 3) {
                    if (resp != null && resp.getEndscreenData() != null) {
                        controlsController.setEndscreenData(resp.getEndscreenData());
                    }
                    scheduleAutoHide();
                }
                // Rebinding after the stage work lets the controller and the visibility pass see
                // the labels and resets made above.
                controlsController.bind(playerState);
                updateControlsState();
            }
        }
        bit <<= 1;
        if (hasChange(bit)) {
            ControlsController ctrl = controlsController;
            if (ctrl != null) {
                ProgressSnapshot progress = playerState.progress;
                // The progress snapshot is only non-stale for playing updates, because
                // `onProgress` drops the rest.
                ctrl.setProgress(progress.currentMs, progress.cachedMs, progress.liveEdgeMs, progress.seekableMs);
                PlayerResponseModel resp = playerState.response;
                if (resp != null && resp.hasSeekControls() && !isModernizedLayout()) {
                    QuickSeekController seek = seekController;
                    InlineOverlayState ps = playerState;
                    if (seek.isBackButtonEnabled() && seek.backButton != null && ps != null && !seek.isBackButtonHidden()) {
                        // The back button appears only after 30 seconds of playback: 30000 ms
                        // keeps it GONE, 30001 ms shows it. This applies only when the button is
                        // enabled, bound and not hidden.
                        if (ps.progress.currentMs > 30000L) {
                            seek.backButton.setVisibility(View.VISIBLE);
                        } else {
                            seek.backButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        bit <<= 1;
        SubtitleTrack caption;
        if (hasChange(bit) && controlsController != null && (caption = playerState.subtitleTrack) != null) {
            controlsController.setSubtitleTrack(caption);
        }
        // Moves the spinner into the autoplay container once. Later calls find it already parented
        // there and skip the move.
        if (loadingSpinner != null && autoplayLoadingContainer != null) {
            ViewParent parentView = loadingSpinner.getParent();
            if (parentView instanceof ViewGroup && parentView != autoplayLoadingContainer) {
                ((ViewGroup) parentView).removeView(loadingSpinner);
                autoplayLoadingContainer.addView(loadingSpinner);
            }
        }
    }

    /**
     * Prewarms a player only when the configured type is non-zero and maps to a known
     * `PrewarmPlayerType`. The task completes on the `playerEvents` executor, and its subscription
     * goes into `disposables` so `onDestroy` cancels it.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        InlinePlaybackConfig config = prewarmConfig;
        if (config.getPrewarmPlayerType() != 0) {
            PrewarmPlayerType playerType = PrewarmPlayerType.forNumber((int) config.getPrewarmPlayerType());
            if (playerType != null) {
                ((LogApi) ((LogApi) LOGGER.logApi()).withLogSite("com/google/android/apps/youtube/app/player/overlay/InteractiveInlineMutedControlsOverlay", "onCreate", 331, "InteractiveInlineMutedControlsOverlay.java")).log("onCreate#prewarm");
                PlayerPool pool = (PlayerPool) prewarmPlayerProvider.get();
                PrewarmTask result = pool.prewarm(playerType, PREWARM_DURATION);
                disposables.add(result.toCompletion().runOn(playerEvents).subscribe(new ResultCallback(this, 3)));
            }
        }
    }

    /**
     * Without an inline provider nothing happens, not even logging. With `replay` set, an
     * interaction is logged on the muted element. An active, started autoplay countdown is
     * toggled: a paused one is cancelled and unpaused, a running one is paused.
     */
    public void onPlaybackSeek(final boolean replay) {
        final LazyProvider provider = inlineOverlayProvider;
        if (provider == null) {
            return;
        }
        if (replay) {
            visualElements.getLogger().logInteraction(3, getMutedElement(), null);
        }
        WatchController controller = (WatchController) provider.get();
        if (controller.autoplayState != null && controller.hasAutoplay()) {
            AutoplayState currentState = controller.autoplayState;
            if (currentState != null && currentState.isActive() && ((FeatureGate) controller.autoplayCheckProvider.get()).isEnabled()) {
                AutoplayState autoplayState = controller.autoplayState;
                if (autoplayState.paused) {
                    if (autoplayState.started) {
                        autoplayState.controller.countdown.cancel();
                        autoplayState.paused = false;
                    }
                } else if (autoplayState.started) {
                    autoplayState.controller.pause();
                    autoplayState.paused = true;
                }
            }
        }
        PlayerResponseModel c = playerState.response;
        // Outside fullscreen in the modernized layout, the secondary visibility tracker is
        // deactivated while the active player has a view.
        if (!((WatchController) provider.get()).isInFullscreen() && isModernizedLayout()) {
            InlinePlayerHost host = playerHost;
            if (host.getActivePlayer() != null && host.getActivePlayer().playerView != null) {
                secondaryVisibilityTracker.setActive(false);
            }
        }
        // Every seek also restarts the auto-hide timers, so the controls stay visible for a full
        // delay afterwards.
        scheduleAutoHide();
    }

    /**
     * Resets each fade to its first layer, cancels the pending hide and posts it again: 3000 ms in
     * the modernized layout, 2000 ms otherwise. A control is skipped unless its drawable, runnable
     * and container all exist. Example: calls at 0 and 1500 ms in modernized mode fade at 4500 ms.
     */
    public void scheduleAutoHide() {
        if (isModernizedLayout()) {
            if (audioToggleBackground != null && hideAudioRunnable != null && audioToggleContainer != null) {
                audioToggleBackground.resetTransition();
                audioToggleContainer.removeCallbacks(hideAudioRunnable);
                audioToggleContainer.postDelayed(hideAudioRunnable, 3000L);
            }
            if (captionBackground != null && hideCaptionRunnable != null && captionToggleContainer != null) {
                captionBackground.resetTransition();
                captionToggleContainer.removeCallbacks(hideCaptionRunnable);
                captionToggleContainer.postDelayed(hideCaptionRunnable, 3000L);
            }
            if (seekForwardBackground != null && hideSeekForwardRunnable != null && seekForwardContainer != null) {
                seekForwardBackground.resetTransition();
                seekForwardContainer.removeCallbacks(hideSeekForwardRunnable);
                seekForwardContainer.postDelayed(hideSeekForwardRunnable, 3000L);
            }
        } else {
            if (isCenterControlsEnabled()) {
                if (seekForwardBackground != null && hideSeekForwardRunnable != null && seekForwardContainer != null) {
                    seekForwardBackground.resetTransition();
                    seekForwardContainer.removeCallbacks(hideSeekForwardRunnable);
                    seekForwardContainer.postDelayed(hideSeekForwardRunnable, 2000L);
                }
                if (seekBackwardsBackground != null && hideSeekBackwardsRunnable != null && seekBackwardsContainer != null) {
                    seekBackwardsBackground.resetTransition();
                    seekBackwardsContainer.removeCallbacks(hideSeekBackwardsRunnable);
                    seekBackwardsContainer.postDelayed(hideSeekBackwardsRunnable, 2000L);
                }
            }
            if (topControlsBackground != null && topUiControls != null && hideControlsRunnable != null) {
                topControlsBackground.resetTransition();
                topUiControls.removeCallbacks(hideControlsRunnable);
                topUiControls.postDelayed(hideControlsRunnable, 2000L);
            }
        }
    }

    /**
     * Ends all event subscriptions and any prewarm task, then stops receiving lifecycle calls.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        disposables.dispose();
        lifecycleRegistry.unregister(this);
    }

    @Override
    public final void onVisibilityChanged(int reason) {
    }

    @Override
    public final void onSubtitleTrackChanged(SubtitleTrack map) {
        stateHolder.subtitleTrack = map;
        // Bit 8 makes the next `updateView` pass the track to the controller.
        notifyStateChanged(8);
    }

    /**
     * A `flowReason` of 1 carries a new response. It is stored and its tracking params become the
     * parent that the muted, caption and (with seek controls) panel elements are attached under.
     */
    @Override
    public final void onPlaybackUpdate(PlaybackUpdate data, int transition, int flowReason) {
        int trigger = flowReason;
        if (flowReason == 1) {
            PlayerResponseModel response = data.response;
            stateHolder.response = response;
            TrackingInfo item = response.getTrackingInfo();
            if (item != null) {
                InteractionLogger ancestry = visualElements.getLogger();
                VisualElement parent = new VisualElement(item.trackingParams);
                ancestry.logAttached(getMutedElement(), parent);
                ancestry.logAttached(CAPTION_ELEMENT, parent);
                if (response.hasSeekControls()) {
                    ancestry.logAttached(PLAYBACK_PANEL_ELEMENT, parent);
                    ancestry.logAttached(PLAYBACK_PANEL_ALT_ELEMENT, parent);
                }
            }
        }

        // With this flag on, only triggers 2 and 3, and trigger 0 with a transition other than 1,
        // get past this point. Example: trigger 0 with transition 1 returns here with the stage
        // unchanged, although a response from trigger 1 was already stored.
        if (prewarmConfig.getBoolean(45626293L, false) && trigger != 2 && trigger != 3
                && (trigger != 0 || transition == 1)) {
            return;
        }
        // The trigger value itself becomes the stage that `updateView` switches on.
        stateHolder.setStage(trigger);
        if (!settings.isInlineControlsDisabled()) {
            if (data.response.shouldHideOverlay()) hideOverlay();
            else showOverlay();
        }
        // A transition of 3 with trigger 0 clears the chapter markers whenever seek controls or
        // quick seek apply, so markers from the previous video are not reused.
        if (transition == 3 && trigger == 0 && (data.response.hasSeekControls() || isQuickSeekShown())) {
            seekController.markerStore.clear();
        }
        notifyStateChanged(2);
    }

    @Override
    public final void onError(String error, boolean recoverable) {
        // Errors become a non-transitioning playback state of the matching status, with the
        // message kept in the builder, and are signalled with bit 1.
        PlaybackState state = recoverable
                ? new PlaybackState(PlaybackStatus.RECOVERABLE_ERROR, false)
                : new PlaybackState(PlaybackStatus.UNRECOVERABLE_ERROR, false);
        InlineOverlayState holder = stateHolder;
        holder.errorMessage = error;
        holder.setPlaybackState(state);
        notifyStateChanged(1);
    }

    @Override
    public final void onVideoStageChanged(PlaybackState state) {
        // Compares against a snapshot built from the builder, so a stage change still waiting for
        // `updateView` counts as the previous one.
        PlaybackState previous = stateHolder.build().playbackState;
        int bit = 1;
        if (prewarmConfig.getBoolean(45647329L, false)) {
            PlaybackStatus oldType = previous.status;
            PlaybackStatus newType = state.status;
            // With the flag on, an unchanged status is skipped; for the status whose ordinal is 1,
            // a change in `isTransitioning` alone still counts.
            if (oldType == newType && (oldType.ordinal() != 1 || previous.isTransitioning == state.isTransitioning)) {
                bit = 0;
            }
        }
        stateHolder.setPlaybackState(state);
        stateHolder.setFocused(this.isFocused);
        if (bit != 0) {
            notifyStateChanged(1);
            // An ENDED status also resets the presenter.
            if (state.status == PlaybackStatus.ENDED && overlayPresenter != null) {
                overlayPresenter.reset();
            }
        } else {
            // A skipped change is still published to `playerState`, just without a refresh.
            resetPlayerState();
        }
    }

    @Override
    public final void onProgress(long currentMs, long cachedMs, long liveEdgeOrHead, long seekableMs) {
        // Progress is dropped unless the overlay is active and the applied snapshot is playing; a
        // play that is still pending in the builder does not count yet.
        if (!isOverlayActive() || playerState.playbackState.status != PlaybackStatus.PLAYING) {
            return;
        }
        stateHolder.setProgress(new ProgressSnapshot(currentMs, cachedMs, liveEdgeOrHead, seekableMs));
        notifyStateChanged(4);
    }

    @Override
    public final boolean isEnabledFor(MediaFlag flag) {
        // The media flag is not consulted; the content gate decides alone.
        return ((FeatureGate) contentPredicate.get()).isEnabled();
    }

    @Override
    public final void onHideControls() {
        // Only the modernized layout reacts. It hides each toggle's parent container and both
        // badges; nothing here shows them again.
        if (isModernizedLayout()) {
            if (audioToggle != null) ((View) audioToggle.getParent()).setVisibility(View.GONE);
            if (captionToggle != null) ((View) captionToggle.getParent()).setVisibility(View.GONE);
            if (seekForwardToggle != null) ((View) seekForwardToggle.getParent()).setVisibility(View.GONE);
            CountdownBadgeController ctrl = countdownBadgeController;
            if (ctrl != null) ctrl.setHidden(true);
            if (secondaryBadge != null) secondaryBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onShowControls() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onVideoItemChanged(VideoItem video) {
        // Compares by reference, so only a different item object triggers work, even if its
        // content is equal.
        if (stateHolder.build().videoItem == video) return;
        stateHolder.setVideoItem(video);
        PlayerPool pool = playerPool;
        // Both branches end up asking the same content gate, since `isVisibleFor` here does the
        // same check.
        if (pool != null && pool.isEnabled()) {
            if (((FeatureGate) contentPredicate.get()).isEnabled()) showOverlay();
            else hideOverlay();
        } else if (isVisibleFor(video)) {
            showOverlay();
        } else {
            hideOverlay();
        }
        updateOverlayState();
    }

    @Override
    public boolean isVisibleFor(VideoItem video) {
        return ((FeatureGate) contentPredicate.get()).isEnabled();
    }

    @Override
    public final void onFullscreenChanged(boolean unused) {
    }

    @Override
    public final void onPlaybackTick() {
        // The countdown is advanced only while the overlay is active and the controller exists.
        if (isOverlayActive()) {
            ControlsController ctrl = controlsController;
            if (ctrl != null) ctrl.refreshCountdown();
        }
    }

    @Override
    public final void onUiEvent(UiEvent event) {
    }

    @Override
    public final void onOrientationEvent(OrientationEvent event) {
        // Only event ordinals 2 and 3 change focus; other events leave it as it was. The value
        // reaches the state on the next stage change.
        switch (event.type.ordinal()) {
            case 2 -> isFocused = true;
            case 3 -> isFocused = false;
        }
    }

    @Override
    public final void onAutoplayChanged(boolean unused) {
    }

    @Override
    public final void onTitleChanged(CharSequence unused) {
    }

    @Override
    public final void onLoadingChanged(boolean unused) {
    }

    @Override
    public final void onMetadataChanged(Map unused) {
    }
}
