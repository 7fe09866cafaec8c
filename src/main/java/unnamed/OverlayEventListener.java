package unnamed;

import java.util.List;

/**
 * The ad host's listener of an ad overlay: told of what the overlay hands on (a tapped call-to-action's
 * payload, a survey's answer) with the reasons, and let go of when the overlay is detached.
 */
public interface OverlayEventListener {
    void onEvent(Object payload, List reasons);

    void release();
}
