package unnamed;

/**
 * The served flags that choose the layouts of list items.
 */
public final class LayoutExperimentFlags {
    static final long CONSTRAINT_SECTION_HEADER = 45380011L;

    private final ExperimentFlags flags;

    public LayoutExperimentFlags(ExperimentFlags flags) {
        this.flags = flags;
    }

    public boolean isConstraintSectionHeaderEnabled() {
        return flags.isEnabled(CONSTRAINT_SECTION_HEADER, false);
    }
}
