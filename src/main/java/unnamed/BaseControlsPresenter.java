package unnamed;

/**
 * A presenter of the controls: whether they are forced to show, and a refresh of what it shows.
 */
public abstract class BaseControlsPresenter {
    public boolean controlsForcedVisible;

    public abstract void refresh();
}
