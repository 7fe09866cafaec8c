package unnamed;

/**
 * The visibility that the activity's navigation is to have; a full-screen editor hides it.
 */
public final class NavigationState {
    public int visibility;
}
