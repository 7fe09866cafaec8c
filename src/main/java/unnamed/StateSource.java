/*
 * Wraps the event stream of a state's changes in one final field.
 */
package unnamed;

/**
 * A state's changes.
 */
public final class StateSource {
    public final EventStream changes;

    public StateSource(EventStream changes) {
        this.changes = changes;
    }
}
