package unnamed;

import android.view.View;

import com.google.protobuf.MessageLite;

/**
 * The call-to-action part of an ad overlay that shows it with other parts (its owner): a message of
 * the ad host's (events) goes to the call-to-action presenter (a CtaMessage) or the compact one (a
 * CompactMessage), its lifecycle, and is placed where the ad host says (position). It shows while the
 * player lets it (enabled), and the learn more button shows while it does not. The controls' bus
 * (renderer) tells it of the player as it does the player's overlays.
 */
public final class CtaOverlayHolder implements OverlayHost {
    public OverlayController owner;
    public View ctaView;
    public final EventSubject events;
    public final ControlsStateBus renderer;
    public final AdSettings adConfig;
    public final PlayerStatus playerStatus;
    private final OverlayTextController learnMore;
    private final CollapsibleAdCtaOverlay cta;
    private final CompactAdOverlay compact;
    public OverlayLifecycle lifecycle;
    public int position = 1;
    public boolean animated;
    public boolean enabled = true;

    public CtaOverlayHolder(EventSubject events, ControlsStateBus renderer, AdSettings adConfig, PlayerStatus playerStatus,
            OverlayTextController learnMore, CollapsibleAdCtaOverlay cta, CompactAdOverlay compact) {
        this.events = events;
        this.renderer = renderer;
        this.adConfig = adConfig;
        this.playerStatus = playerStatus;
        this.learnMore = learnMore;
        this.cta = cta;
        this.compact = compact;
    }

    void bindModel(MessageLite message) {
        cta.reset();
        compact.reset();
        lifecycle = null;
        position = 1;
        if (message instanceof CtaMessage) {
            cta.ctaRenderer = (CtaMessage) message;
            lifecycle = cta;
        } else if (message instanceof CompactMessage) {
            compact.message = message;
            lifecycle = compact;
        }
        owner.setState(3);
        owner.notifyStateChanged();
    }

    void setPosition(int position, boolean animated) {
        this.position = position;
        this.animated = animated;
        owner.setState(2);
        owner.notifyStateChanged();
    }

    /** Shows the learn more button, or hides it. */
    public void setEnabled(boolean learnMoreShown) {
        learnMore.visibilityChanges.publish(learnMoreShown);
    }

    /** Whether the call-to-action is to show. */
    public boolean isActive() {
        return enabled;
    }

    public void refresh() {
        if (ctaView != null) {
            ctaView.setVisibility(isActive() ? View.VISIBLE : View.GONE);
        }
    }
}
