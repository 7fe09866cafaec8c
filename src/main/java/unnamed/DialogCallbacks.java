package unnamed;

/**
 * A dialog of the live chat; it declares nothing that the app calls.
 */
public interface DialogCallbacks {
}
