package unnamed;

/**
 * The served flag of the posts screens' modern design.
 */
public final class PostsUiConfig {
    static final long MODERN_DESIGN = 45381201L;

    private final ExperimentFlags flags;

    public PostsUiConfig(ExperimentFlags flags) {
        this.flags = flags;
    }

    public boolean isModernDesign() {
        return flags.isEnabled(MODERN_DESIGN, false);
    }
}
