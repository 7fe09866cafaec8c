package unnamed;

/**
 * The controller of a view that a ViewControllerFactory made.
 */
public interface ViewController {
}
