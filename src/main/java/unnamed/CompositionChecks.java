package unnamed;

/** Checks of a composition message (the track ids it holds). */
public final class CompositionChecks {
    private CompositionChecks() {
    }

    public static boolean containsTrack(Object composition, long trackId) {
        return ((CompositionProto) composition).trackIds.contains(trackId);
    }
}
