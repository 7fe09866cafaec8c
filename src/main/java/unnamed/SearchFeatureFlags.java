package unnamed;

/**
 * The served flags of search.
 */
public final class SearchFeatureFlags {
    static final long NO_SOUND_SEARCH_TEXT = 45381901L;

    private final ExperimentFlags flags;

    public SearchFeatureFlags(ExperimentFlags flags) {
        this.flags = flags;
    }

    /** Whether the sound search hands back no recognized text. */
    public boolean isSearchFlagEnabled() {
        return flags.isEnabled(NO_SOUND_SEARCH_TEXT, false);
    }
}
