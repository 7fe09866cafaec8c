package unnamed;

/**
 * The overlay events' display modes (Integer), as they change.
 */
public final class OverlayEventsHolder {
    public final Object events = new EventSubject();
}
