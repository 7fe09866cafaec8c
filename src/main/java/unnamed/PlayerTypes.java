package unnamed;

/**
 * Whether a player type or view state shows the player.
 */
public final class PlayerTypes {
    private PlayerTypes() {
    }

    public static boolean isVisible(PlayerType type) {
        return type != PlayerType.NONE;
    }

    public static boolean isVisible(PlayerViewState state) {
        return state.visibility != PlayerVisibility.MINIMIZED && !state.isInPip;
    }
}
