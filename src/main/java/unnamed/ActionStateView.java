package unnamed;

/**
 * A view with states that an action sets.
 */
public interface ActionStateView {
    void setState(int state);
}
