package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * The features over the player that an ad holds (none unless an ad takes them).
 */
public final class AdPolicy {
    public final Set<OverlayFeature> active = EnumSet.noneOf(OverlayFeature.class);

    public boolean isActive(OverlayFeature feature) {
        return active.contains(feature);
    }
}
