package unnamed;

/**
 * A duration setting in a list of settings: its preference and its position there.
 */
public abstract class DurationSetting {
    public DurationPreference preference;
    public int position;

    public abstract void setItemEnabled(int position, boolean enabled);

    public abstract void refreshSummary();
}
