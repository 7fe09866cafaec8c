package unnamed;

/** Offers an action of the action bar for the timeline's state, or null. */
public interface EditorActionProvider {
    EditorAction createAction(TimelineState state);
}
