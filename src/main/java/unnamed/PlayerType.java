/*
 * isActive holds for all but NONE, and isWatchPlayer only for MINIMIZED, MAXIMIZED and FULLSCREEN,
 * so HIDDEN is active but not a watch player.
 */
package unnamed;

/**
 * Where the watch player shows.
 */
public enum PlayerType {
    NONE, HIDDEN, MINIMIZED, MAXIMIZED, FULLSCREEN;

    public boolean isActive() {
        return this != NONE;
    }

    public boolean isHidden() {
        return this == HIDDEN;
    }

    public boolean isWatchPlayer() {
        return this == MINIMIZED || this == MAXIMIZED || this == FULLSCREEN;
    }

    public boolean isMinimized() {
        return this == MINIMIZED;
    }
}
