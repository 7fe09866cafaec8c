package unnamed;

/**
 * Whether the app engagement panel shows (shownStates, Booleans), on each change.
 */
public final class PanelDisplayController {
    public final EventSubject shownStates = EventSubject.withInitialValue(false);

    public void setPanelShown(boolean shown) {
        shownStates.publish(shown);
    }
}
