/*
 * Notification action that moves playback back by seekInterval, which starts at 10 seconds and is
 * public so it can be changed after construction; the icon follows that interval, and the action
 * reports itself always enabled and visible.
 */
package unnamed;

import anddea.youtube.R;

import java.time.Duration;

import java.util.Set;

public final class RewindNotificationAction implements NotificationActionPlugin {
    private static final Duration DEFAULT_SEEK_INTERVAL = Duration.ofSeconds(10L);

    private final InteractionTracker controller;
    public Duration seekInterval;

    public RewindNotificationAction(InteractionTracker controller) {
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
        return R.string.accessibility_rewind;
    }

    @Override
    public final int getIconRes() {
        // toSeconds drops the fraction, so 10.5 seconds still picks the 10-second icon; any
        // interval other than 10 or 30 whole seconds gets the generic rewind icon.
        return (this.seekInterval.toSeconds() == 10L ?
                R.drawable.quantum_ic_replay_10_white_24
                :  this.seekInterval.toSeconds() == 30L ?
                R.drawable.quantum_ic_replay_30_white_24
                :  R.drawable.quantum_ic_fast_rewind_white_36);
    }

    @Override
    public final OptionalValue getClickCommand() {
        return OptionalValue.of(LoggingTokens.create(105676));
    }

    @Override
    public final String getActionId() {
        return "SEEK_BACK_NOTIFICATION_ACTION_PLUGIN";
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
        // The interval is negated so the seek goes backward, e.g. the default 10 seconds moves by
        // -10000 ms.
        this.controller.seekBy(-this.seekInterval.toMillis());
    }
}
