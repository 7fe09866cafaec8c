/*
 * Reads the tracker's playerType field afresh on each call and translates it into a
 * PlayerVisibility, keeping no state of its own.
 */
package unnamed;

/**
 * How the player's view shows, from where the player shows.
 */
public final class VisibilitySource {
    private final InteractionTracker player;

    public VisibilitySource(InteractionTracker player) {
        this.player = player;
    }

    public PlayerVisibility visibility() {
        switch (player.playerType) {
            case NONE:
                return PlayerVisibility.DISMISSED;
            case HIDDEN:
                return PlayerVisibility.HIDDEN;
            case MINIMIZED:
                return PlayerVisibility.MINIMIZED;
            case FULLSCREEN:
                return PlayerVisibility.FULLSCREEN;
            default:
                // Any type not listed above becomes MAXIMIZED; a null playerType throws a
                // NullPointerException at the switch and never reaches this line.
                return PlayerVisibility.MAXIMIZED;
        }
    }
}
