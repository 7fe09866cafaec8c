package unnamed;

/**
 * The player view's states (PlayerViewState) as they change.
 */
public final class PlayerViewStateSource {
    public final EventSubject states = new EventSubject();
}
