package unnamed;

/**
 * Holds the preference that a dialog changes.
 */
public final class PreferenceHolder {
    public final Object preference;

    public PreferenceHolder(Object preference) {
        this.preference = preference;
    }
}
