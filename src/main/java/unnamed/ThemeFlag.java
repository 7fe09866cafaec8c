package unnamed;

/**
 * The served flag that shows the suggested playlist videos in their dark theme.
 */
public final class ThemeFlag {
    static final long DARK_SUGGESTIONS = 45380007L;

    private final ExperimentFlags flags;

    public ThemeFlag(ExperimentFlags flags) {
        this.flags = flags;
    }

    public boolean isEnabled() {
        return flags.isEnabled(DARK_SUGGESTIONS, false);
    }
}
