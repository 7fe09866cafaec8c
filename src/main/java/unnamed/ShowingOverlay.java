package unnamed;

/**
 * An overlay that is shown or hidden.
 */
public interface ShowingOverlay {
    void setShowing(boolean showing);
}
