package unnamed;

/** Runs the editor's events. */
public interface EventDispatcher {
    void dispatch(EditorEvent[] events);
}
