package unnamed;

/**
 * The inline player's config, as the server's flags set it: whether it plays inline, whether its
 * muted controls are off, which player type its controls prewarm (0 for none), and its other flags.
 */
public final class InlinePlaybackConfig {
    private final ExperimentFlags flags;

    public InlinePlaybackConfig(ExperimentFlags flags) {
        this.flags = flags;
    }

    public boolean isEnabled() {
        return flags.isEnabled(45414005L, true);
    }

    public boolean isInlineControlsDisabled() {
        return flags.isEnabled(45414006L, false);
    }

    public long getPrewarmPlayerType() {
        return flags.getLong(45414007L, 0L);
    }

    public boolean getBoolean(long flag, boolean defaultValue) {
        return flags.isEnabled(flag, defaultValue);
    }
}
