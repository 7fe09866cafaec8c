package unnamed;

/**
 * The controls of the live mode screen, as the go-live flow hands them out.
 */
public interface LiveModeControls {
}
