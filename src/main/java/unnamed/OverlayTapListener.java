package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A listener of the taps on the overlay, with those told of them; it takes none itself.
 */
public final class OverlayTapListener implements GestureListenerItem {
    public final List<Object> listeners = new ArrayList<>();
}
