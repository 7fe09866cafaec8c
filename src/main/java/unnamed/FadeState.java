package unnamed;

/**
 * Whether the views that share it show (Boolean), so they fade together.
 */
public final class FadeState {
    public final EventSubject state = EventSubject.withInitialValue(false);
}
