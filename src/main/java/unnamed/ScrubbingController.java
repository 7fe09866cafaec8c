package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the overlays registered with it whether the player is being scrubbed, as the controls' bus
 * says.
 */
public final class ScrubbingController {
    private final List<OverlayVisibilityListener> listeners = new ArrayList<>();

    public ScrubbingController(ControlsStateBus bus) {
        bus.scrubbing.subscribe(scrubbing -> {
            for (OverlayVisibilityListener listener : new ArrayList<>(listeners)) {
                listener.setScrubbing((Boolean) scrubbing);
            }
        });
    }

    public void register(OverlayVisibilityListener listener) {
        listeners.add(listener);
    }

    public void unregister(OverlayVisibilityListener listener) {
        listeners.remove(listener);
    }
}
