package unnamed;

/** Holds the app's experiment flags. */
public final class ExperimentsHolder {
    public final Object flags;

    public ExperimentsHolder(ExperimentFlags flags) {
        this.flags = flags;
    }
}
