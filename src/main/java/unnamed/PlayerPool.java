package unnamed;

/**
 * The pool of the app's players: whether it places them by their view state, not by their type.
 */
public final class PlayerPool {
    private final ExperimentFlags flags;

    public PlayerPool(ExperimentFlags flags) {
        this.flags = flags;
    }

    public boolean usesViewState() {
        return flags.isEnabled(45413023L, false);
    }
}
