/*
 * Answers three questions about the MDX screens' look by reading one flag per call from
 * ExperimentFlags, with false as the default; nothing is cached here, so each call reads the flag
 * again.
 */
package unnamed;

/**
 * The served flags that choose how the MDX screens look.
 */
public final class ViewStateStore {
    /**
     * Flag ids passed to isEnabled, one for each accessor.
     */
    static final long CONNECT_PILL = 45380001L;
    static final long SENTENCE_CASE = 45380002L;
    static final long MODERN_TYPE = 45380003L;

    private final ExperimentFlags flags;

    public ViewStateStore(ExperimentFlags flags) {
        this.flags = flags;
    }

    public boolean usesConnectPill() {
        return flags.isEnabled(CONNECT_PILL, false);
    }

    public boolean usesSentenceCase() {
        return flags.isEnabled(SENTENCE_CASE, false);
    }

    public boolean usesModernType() {
        return flags.isEnabled(MODERN_TYPE, false);
    }
}
