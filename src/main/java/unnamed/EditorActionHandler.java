package unnamed;

/** Runs a tapped action; what it gives back (a toast, a dialog, or null) is shown. */
public interface EditorActionHandler {
    ActionResult handleAction(Object context, TimelineState state, EventDispatcher dispatcher);
}
