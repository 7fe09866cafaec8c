package unnamed;

/**
 * How the player's view shows.
 */
public enum PlayerVisibility {
    DISMISSED, HIDDEN, MINIMIZED, MAXIMIZED, FULLSCREEN
}
