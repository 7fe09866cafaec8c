package unnamed;

import java.util.Optional;

/**
 * The ad overlay that owns parts sharing its view: a part sets its state bits (1 its content, 2 its
 * position) and asks it to bind again; margins given are copied to the overlay's wrapper.
 */
public interface OverlayController {
    void setState(int state);

    void notifyStateChanged();

    void setMargins(Optional<Integer> leftMargin, Optional<Integer> bottomMargin);
}
