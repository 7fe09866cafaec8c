package unnamed;

/**
 * The served settings of the immersive live chat.
 */
public final class ImmersiveChatConfig {
    static final long LOADING_SPINNER = 45620353L;

    private final ExperimentFlags flags;

    public ImmersiveChatConfig(ExperimentFlags flags) {
        this.flags = flags;
    }

    /** Whether the chat shows a loading spinner from its entry until its content shows. */
    public boolean isLoadingSpinnerEnabled() {
        return flags.isEnabled(LOADING_SPINNER, false);
    }
}
