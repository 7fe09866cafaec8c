package unnamed;

import android.view.ViewGroup;

/**
 * Makes a view in a parent, and the controller of it.
 */
public interface ViewControllerFactory {
    ViewController createController(ViewGroup parent);
}
