package unnamed;

/**
 * The served flags of the repost composer.
 */
public final class FeatureFlags {
    static final long LINK_VERIFICATION = 45381002L;

    private final ExperimentFlags flags;

    public FeatureFlags(ExperimentFlags flags) {
        this.flags = flags;
    }

    /** Whether a composer may ask its author to verify the external links they write. */
    public boolean isLinkVerificationEnabled() {
        return flags.isEnabled(LINK_VERIFICATION, false);
    }
}
