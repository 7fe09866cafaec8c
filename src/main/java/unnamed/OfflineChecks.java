package unnamed;

/**
 * Checks of a video's offline state.
 */
final class OfflineChecks {
    /** The offline state of a video that can play offline. */
    static final int PLAYABLE = 1;

    private OfflineChecks() {
    }

    static boolean isAvailable(int offlineState) {
        return offlineState == PLAYABLE;
    }
}
