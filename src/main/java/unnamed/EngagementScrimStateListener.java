package unnamed;

/**
 * The engagement panel scrim's state: each level it is told (the scrim's opacity in percent) goes to
 * its holder.
 */
public final class EngagementScrimStateListener implements PlaybackStateListener {
    private final EventSubject holder;

    public EngagementScrimStateListener(EventSubject holder) {
        this.holder = holder;
    }

    @Override
    public void onSeekChanged(int level) {
        holder.publish(level);
    }
}
