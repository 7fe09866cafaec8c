package unnamed;

/**
 * Says whether the overlay shows in a player view state.
 */
public interface PlayerViewStateAware {
    boolean shouldShowOverlay(PlayerViewState state);
}
