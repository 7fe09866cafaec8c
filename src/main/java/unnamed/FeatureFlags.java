package unnamed;

/**
 * The served flags of the repost composer and of the segment import sheet.
 */
public final class FeatureFlags {
    static final long LINK_VERIFICATION = 45381002L;
    /** The media picker's own look (PickerSettings). */
    static final long PICKER_LOOK = 45418100L;

    private final ExperimentFlags flags;

    public FeatureFlags(ExperimentFlags flags) {
        this.flags = flags;
    }

    /** Whether a composer may ask its author to verify the external links they write. */
    public boolean isLinkVerificationEnabled() {
        return flags.isEnabled(LINK_VERIFICATION, false);
    }

    /** Whether the segment import sheet takes the media picker's look (its themed context). */
    public boolean isEnabled() {
        return flags.isEnabled(PICKER_LOOK, false);
    }
}
