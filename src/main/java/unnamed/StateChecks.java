package unnamed;

/**
 * Checks of a lifecycle's state.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static boolean isFinished(int state) {
        return state == TrackedLifecycle.DESTROYED;
    }
}
