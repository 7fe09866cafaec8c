package unnamed;

/**
 * A screen made from a component of the app.
 */
public interface ComponentHolder {
    Object getComponent();
}
