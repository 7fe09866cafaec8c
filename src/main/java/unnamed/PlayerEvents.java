package unnamed;

/**
 * The player's events and config, as its parts follow them: the response of each video loaded (the
 * stage events; the latest given first), the failed attempts to play in the background, and the
 * player's config. The immersive live chat's player callback only takes it.
 */
public final class PlayerEvents {
    private final InteractionTracker player;
    private final AdSettings settings;

    public PlayerEvents(InteractionTracker player, AdSettings settings) {
        this.player = player;
        this.settings = settings;
    }

    public PlayerConfig getConfig() {
        return settings.b();
    }

    public EventStream getVideoStageEvents() {
        return player.responses;
    }

    public EventStream getPlaybackEvents() {
        return player.backgroundFailures;
    }
}
