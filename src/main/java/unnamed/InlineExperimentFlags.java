package unnamed;

/**
 * The served flags of inline feed items.
 */
public final class InlineExperimentFlags {
    private final ExperimentFlags flags;

    public InlineExperimentFlags(ExperimentFlags flags) {
        this.flags = flags;
    }

    /** Whether landscape sponsored items use the layout with the modernized timestamp. */
    public boolean isTimestampModernizationEnabled() {
        return flags.isEnabled(45416004L, false);
    }
}
