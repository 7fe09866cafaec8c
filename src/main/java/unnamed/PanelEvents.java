package unnamed;

/**
 * Whether a panel opens over the player (Booleans).
 */
public final class PanelEvents {
    public final EventSubject events = new EventSubject();
}
