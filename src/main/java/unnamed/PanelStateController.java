package unnamed;

/**
 * Whether the app engagement panel is open (openStates, Booleans), on each change.
 */
public final class PanelStateController {
    public final EventSubject openStates = EventSubject.withInitialValue(false);

    public void setPanelOpen(boolean open) {
        openStates.publish(open);
    }
}
