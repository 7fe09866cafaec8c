/*
 * Picks one of five overlay lifecycles for each bound ad message and drives it through state flags
 * kept by the base class. bindModel and bindWithContext first reset everything, then choose a
 * lifecycle by message type and ad settings, hand it the listener, set state 1 and notify.
 * setPosition sets state 2. bindView then inflates and binds the chosen lifecycle when state 1 is
 * set, and pushes visibility and position when state 2 is set. isReady copies the player's enabled
 * flag and brings the root view's visibility in line with shouldShow. Most player event callbacks
 * here do nothing.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.MessageLite;

public final class AdCtaOverlayPresenter extends AdOverlayBase implements PlayerEventListener, OverlayHost {
    /**
     * These five lifecycles are built elsewhere; here they are only reset and selected, and
     * currentPresenter is either one of them or null.
     */
    private final OverlayLifecycle defaultPresenter;
    private final OverlayLifecycle videoPresenter;
    private final OverlayLifecycle linkPresenter;
    private final OverlayLifecycle litePresenter;
    private final OverlayLifecycle surveyPresenter;
    /**
     * May be null; in that case isReady never refreshes enabled.
     */
    public final PlayerStatus playerStatus;
    private final EventSubject eventSubject;
    private final ControlsStateBus overlayHost;
    private final AdSettings adConfig;

    /**
     * May be null; updateVisibility publishes to its visibilityChanges stream.
     */
    private final OverlayTextController visibilityController;

    // 공통 데이터 필드
    private View view;
    /**
     * Set by setCallback and handed to the chosen lifecycle at bind time; onDetach releases it but
     * keeps the reference, while release clears it.
     */
    private OverlayEventListener listener;

    // 메시지 타입에 따라 정해지는 현재 presenter
    private OverlayLifecycle currentPresenter;

    /**
     * Only bindModel sets this; after bindWithContext it stays null from the reset, so shouldShow
     * falls back to enabled.
     */
    private MessageLite model;
    /**
     * Copied from playerStatus in isReady; it is shouldShow's answer unless a CtaMessage check
     * vetoes it.
     */
    public boolean enabled;
    /**
     * Reset to 1, overwritten by setPosition, and forwarded together with animated in bindView
     * once state 2 is set.
     */
    private int position;
    private boolean animated;

    public AdCtaOverlayPresenter(Context context,
                                 EventSubject adOverlayEventSubject,
                                 DefaultAdOverlay defaultPresent,
                                 VideoAdOverlay videoPresent,
                                 CollapsibleAdCtaOverlay linkPresent,
                                 LeaveBehindAdOverlay litePresent,
                                 CompactAdOverlay surveyPresent,
                                 PlayerStatus playerStatus,
                                 OverlayTextController visibilityController,
                                 ControlsStateBus overlayHost,
                                 AdSettings info) {
        super(context);

        // Each getClass() call is a null check, so a missing lifecycle throws NullPointerException
        // at construction rather than later.
        defaultPresent.getClass();
        this.defaultPresenter = defaultPresent;

        videoPresent.getClass();
        this.videoPresenter = videoPresent;

        linkPresent.getClass();
        this.linkPresenter = linkPresent;

        litePresent.getClass();
        this.litePresenter = litePresent;

        surveyPresent.getClass();
        this.surveyPresenter = surveyPresent;

        this.playerStatus = playerStatus;
        this.eventSubject = adOverlayEventSubject;
        this.overlayHost = overlayHost;
        this.adConfig = info;
        this.visibilityController = visibilityController;

        // Constructing the object puts the lifecycles and state flags into the same starting point
        // that every bind begins from.
        this.reset();
    }

    // 설정에 따라 visibilityController.setVisible(boolean) 호출
    private void updateVisibility(boolean newVal) {
        // Since && binds tighter than ||, publishing is skipped in two separate cases: the
        // hasSameAd flag is set with no controller, or the ad is neither skippable nor on the
        // legacy layout.
        if (AdFlags.hasSameAd(adConfig) && visibilityController == null
                || !AdFlags.isSkippable(adConfig) && !AdFlags.isLegacyLayout(adConfig)) {
            return;
        }
        visibilityController.visibilityChanges.publish(newVal);
    }

    private boolean shouldShow() {
        MessageLite message = this.model;
        // Only a CtaMessage model can veto showing: when its ad matches by id, the result is false
        // whatever enabled holds; a null model or any other model type returns enabled.
        if (message != null && message instanceof CtaMessage) {
            CtaMessage msg = (CtaMessage) message;
            if (AdFlags.hasSameAdId(adConfig, msg.ad)) {
                return false;
            }
        }
        return this.enabled;
    }

    @Override
    public final void onAdPlaybackChanged(boolean z) {}

    @Override
    public final void onSeekEnabledChanged(boolean z) {}

    @Override
    public final void onFullscreenEntered(boolean enter) {}

    @Override
    public final void onMuteChanged(boolean mute) {}

    @Override
    public final void onRepeatChanged(boolean repeat) {}

    @Override
    public final void onProgressChanged(int progress) {}

    @Override
    public final void onLiveChanged(boolean live) {}

    @Override
    public final void onDetach() {
        OverlayEventListener callback = listener;
        if (callback != null) {
            callback.release();
        }
    }

    // 멤버 필드 초기화
    public final void reset() {
        // Every lifecycle is reset, not only the current one, so a lifecycle chosen by an earlier
        // bind is cleared as well.
        defaultPresenter.reset();
        videoPresenter.reset();
        linkPresenter.reset();
        litePresenter.reset();
        surveyPresenter.reset();

        currentPresenter = null;

        // position goes back to its default of 1 before state 3 is applied; the model and the
        // state flags are cleared afterwards.
        position = 1;
        applyState(3);

        model = null;
        clearState();
    }

    @Override
    public final void setCallback(OverlayEventListener callback) {
        this.listener = callback;
    }

    @Override
    public final void bindModel(MessageLite messageLite) {
        // Resetting first keeps the previous lifecycle, position and flags out of the new binding;
        // a message that matches no branch leaves currentPresenter null, and no flag is set.
        reset();
        this.model = messageLite;

        if (messageLite instanceof OverlayMessage) {
            OverlayLifecycle present = this.defaultPresenter;
            OverlayMessage msg = (OverlayMessage) messageLite;
            ((BaseAdOverlay) present).message = msg;
            currentPresenter = present;

        } else if (messageLite instanceof CtaMessage) {
            CtaMessage msg = (CtaMessage) messageLite;
            OverlayLifecycle present;

            // A CtaMessage goes to linkPresenter through its ctaRenderer field when isSameLayout
            // holds for its ad; otherwise it goes to videoPresenter through BaseAdOverlay.message.
            if (AdFlags.isSameLayout(adConfig, msg.ad)) {
                present = this.linkPresenter;
                ((CollapsibleAdCtaOverlay) present).ctaRenderer = msg;
            } else {
                present = videoPresenter;
                ((BaseAdOverlay) present).message = msg;
            }
            currentPresenter = present;

        } else if (messageLite instanceof CompactMessage) {
            OverlayLifecycle present = this.surveyPresenter;
            CompactMessage msg = (CompactMessage) messageLite;
            ((CompactAdOverlay) present).message = msg;
            currentPresenter = present;
        }

        OverlayLifecycle present = currentPresenter;
        if (present != null) {
            // The listener is passed only at this point, so setCallback must run before binding
            // for the lifecycle to get a non-null listener.
            present.setListener(listener);

            // 상태 1 : bindView에서 inflate(view) 호출
            applyState(1);
            notifyStateChanged();
        }
    }

    @Override
    public final void bindWithContext(MessageLite messageLite, InnertubeCommand contextItem, AdEventContext eventSink) {
        // Only CtaMessage is handled here, always by litePresenter, which receives the command and
        // event context through onAdEvent; any other message leaves nothing bound.
        reset();

        if (messageLite instanceof CtaMessage) {
            OverlayLifecycle present = this.litePresenter;
            CtaMessage msg = (CtaMessage) messageLite;
            present.onAdEvent(msg, contextItem, eventSink);
            currentPresenter = present;
        }

        OverlayLifecycle present = currentPresenter;
        if (present != null) {
            present.setListener(listener);

            // 상태 1 : bindView에서 inflate(view) 호출
            applyState(1);
            notifyStateChanged();
        }
    }

    /**
     * Does nothing before createView. The view is left alone when it is VISIBLE while shouldShow is
     * true, or GONE while it is false. Otherwise it becomes VISIBLE exactly when shouldShow is
     * true, and updateVisibility gets the negation.
     */
    public final void toggleVisibility() {
        if (this.view != null) {
            if (this.view.getVisibility() == View.VISIBLE && shouldShow()) return;
            if (this.view.getVisibility() == View.GONE && !shouldShow()) return;

            // Example: if the view is GONE and shouldShow returns true, updateVisibility(false) is
            // published and the view becomes VISIBLE.
            boolean show = shouldShow();
            updateVisibility(!show);
            this.view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void setForceHidden(boolean hidden) {
        // Calls made while nothing is bound are dropped and are not replayed at the next bind.
        OverlayLifecycle present = currentPresenter;
        if (present != null) {
            present.setForceHidden(hidden);
        }
    }

    @Override
    public final void setPosition(int state, boolean show) {
        // The values are only stored and flagged with state 2; they reach the lifecycle in the
        // next bindView.
        position = state;
        animated = show;
        applyState(2);
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    
    @Override
    public final View createView(Context context) {
        // Inflated without a parent; the host attaches it using createLayoutParams, which fills
        // the parent in both directions.
        View ctaView = LayoutInflater.from(context).inflate(R.layout.main_ad_cta_overlay, null, false);
        view = ctaView;
        ctaView.setVisibility(View.VISIBLE);

        // Subscribes this presenter to the ad overlay events and registers it with the controls
        // bus; both happen on every createView call.
        OverlayAction action = new OverlayAction(this, 19);
        eventSubject.subscribe(action);

        overlayHost.add(this);

        return ctaView;
    }

    @Override
    public final void onOverlayShown(boolean z) {}

    @Override
    public final void bindView(Context context, View view1) {
        if (currentPresenter != null) {
            // inflate runs before bindRenderer, so the lifecycle holds the passed view before it
            // binds its renderer.
            if (isStateSet(1)) {
                currentPresenter.inflate(view1);
                currentPresenter.bindRenderer();
            }

            if (isStateSet(2)) {
                // Receives the negation of shouldShow, the same rule toggleVisibility uses.
                updateVisibility(!shouldShow());
                if (!AdFlags.isPlayerActive(adConfig) || currentPresenter != null) {
                    currentPresenter.setPlaybackState(position, animated);
                }
            }
        }
    }
    
    @Override
    public final void release() {
        // Unlike onDetach, this clears the listener, so later binds hand on null until setCallback
        // runs again.
        listener = null;
        reset();
    }

    @Override
    public final void onEnabledChanged(boolean enable) {}

    @Override
    public final void onFullscreenChanged(boolean open) {}

    @Override
    public final boolean isReady() {
        // isReady refreshes enabled and visibility as a side effect, then reports ready only when
        // a lifecycle was chosen.
        PlayerStatus status = playerStatus;
        if (status != null) {
            enabled = status.enabled;
            toggleVisibility();
        }

        return currentPresenter != null;
    }

    @Override
    public final void onSeekingChanged(boolean seeking) {}

    @Override
    public final void onBufferingChanged(boolean buffering) {}

    @Override
    public final void onTouchEvent(TouchEvent event) {}

    @Override
    public final void onCaptionsChanged(CaptionsState captionsState) {}

    @Override
    public final void onAdStateChanged(boolean start) {}

    @Override
    public final void onChaptersChanged(ChaptersState chaptersState) {}

    @Override
    public final void onStateChanged(StateChange state) {}

    @Override
    public final void onControlsVisibilityChanged(boolean b) {}

    @Override
    public final void onPauseChanged(boolean pause) {}

    @Override
    public final void onMiniplayerChanged(boolean mini) {}

    @Override
    public final void onAccessibilityChanged(boolean a) {}

    @Override
    public final void onQualityChanged(MediaFlag mediaFlag) {}

    @Override
    public final void onMarkerChanged(VideoItem videoItem) {}

    @Override
    public final void onPlayerReadyChanged(boolean ready) {}

    @Override
    public final void onVisibilityChanged(boolean visible) {}

}
