/*
 * Notification action that moves playback forward by seekInterval, which starts at 10 seconds and
 * is public so it can be changed after construction; the icon follows that interval, and the
 * action reports itself always enabled and visible.
 */
package unnamed;

import anddea.youtube.R;

import java.time.Duration;

import java.util.Set;

public final class ForwardNotificationAction implements NotificationActionPlugin {
    public Duration seekInterval;
    private static final Duration DEFAULT_SEEK_INTERVAL = Duration.ofSeconds(10L);

    private final InteractionTracker controller;

    public ForwardNotificationAction(InteractionTracker controller) {
        this.controller = controller;
        this.seekInterval = DEFAULT_SEEK_INTERVAL;
    }

    /**
     * Start and update events need no work for this action.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onUpdate(NotificationActionState update) {
    }

    @Override
    public final int getTitleRes() {
        return R.string.accessibility_fast_forward;
    }

    @Override
    public final int getIconRes() {
        // toSeconds drops the fraction, so 10.5 seconds still picks the 10-second icon; any
        // interval other than 10 or 30 whole seconds gets the generic fast-forward icon.
        return (this.seekInterval.toSeconds() == 10L ?
                R.drawable.quantum_ic_forward_10_white_24
                :  this.seekInterval.toSeconds() == 30L ?
                R.drawable.quantum_ic_forward_30_white_24
                :  R.drawable.quantum_ic_fast_forward_white_36);
    }

    @Override
    public final OptionalValue getClickCommand() {
        return OptionalValue.of(LoggingTokens.create(105677));
    }

    @Override
    public final String getActionId() {
        return "SEEK_FORWARD_NOTIFICATION_ACTION_PLUGIN";
    }

    @Override
    public final Set getTriggers() {
        return NotificationActionPlugins.defaultTriggers(this);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean matchesAction(String action) {
        return NotificationActionPlugins.matches(this, action);
    }

    @Override
    public final void seek() {
        // A positive offset seeks forward, e.g. the default 10 seconds moves by 10000 ms.
        this.controller.seekBy(+this.seekInterval.toMillis());
    }
}
