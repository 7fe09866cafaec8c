package unnamed;

import java.util.List;

/** Checks of a composition message (the track ids it holds). */
public final class CompositionChecks {
    private CompositionChecks() {
    }

    public static boolean containsTrack(Object composition, long trackId) {
        return ((List) composition).contains(trackId);
    }
}
