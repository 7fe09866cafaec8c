package unnamed;

/**
 * The panel open over the player ("" for none), as it changes.
 */
public final class PanelSource {
    public final EventSubject panels = EventSubject.withInitialValue("");
}
