package unnamed;

/**
 * The media played: its title and subtitle as they change.
 */
public final class PlayerMedia {
    public final EventSubject title = EventSubject.withInitialValue("");
    public final EventSubject subtitle = EventSubject.withInitialValue("");
}
