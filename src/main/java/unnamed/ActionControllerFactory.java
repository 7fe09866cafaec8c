package unnamed;

/**
 * Makes the action bar's controller of a reel's overlay, once the overlay's views are there.
 */
public interface ActionControllerFactory {
    ReelActionController create(ReelPlayerOverlay overlay);
}
