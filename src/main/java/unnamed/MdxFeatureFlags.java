package unnamed;

/**
 * The served flags of the MDX sign-in.
 */
public final class MdxFeatureFlags {
    static final long VERIFICATION_CHECK = 45380004L;

    private final ExperimentFlags flags;

    public MdxFeatureFlags(ExperimentFlags flags) {
        this.flags = flags;
    }

    /** Whether a verified numbers challenge, once closed, counts as done rather than failed. */
    public boolean isVerificationCheckEnabled() {
        return flags.isEnabled(VERIFICATION_CHECK, false);
    }
}
