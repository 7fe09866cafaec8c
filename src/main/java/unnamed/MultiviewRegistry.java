/*
 * Keeps each multiview overlay once and resets them all together on refresh, which clears each
 * selection to -1 and hides any container that is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The multiview overlays over the player, reset together.
 */
public final class MultiviewRegistry implements OverlayHost {
    private final List<MultiviewOverlay> overlays = new ArrayList<>();

    public void register(MultiviewOverlay overlay) {
        // Repeats are skipped, so refresh resets each overlay once.
        if (!overlays.contains(overlay)) {
            overlays.add(overlay);
        }
    }

    public void refresh() {
        for (MultiviewOverlay overlay : overlays) {
            overlay.reset();
        }
    }
}
