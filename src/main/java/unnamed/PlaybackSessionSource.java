package unnamed;

/**
 * The player's session: the current one gives its progress (primary) and loading (secondary)
 * events, and the player its errors.
 */
public final class PlaybackSessionSource {
    private final InteractionTracker player;

    public PlaybackSessionSource(InteractionTracker player) {
        this.player = player;
    }

    public Session current() {
        return new Session(player.progress, player.loadingStates);
    }

    public EventStream playerEvents() {
        return player.errors;
    }

    /** A session's events. */
    public static final class Session {
        public final Object primaryEvents;
        public final Object secondaryEvents;

        Session(EventStream primaryEvents, EventStream secondaryEvents) {
            this.primaryEvents = primaryEvents;
            this.secondaryEvents = secondaryEvents;
        }
    }
}
