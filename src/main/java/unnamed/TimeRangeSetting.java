package unnamed;

/**
 * A time range setting: its start and end, where its commands go, the group of settings kept in
 * step with it, and its key in the store of renderers.
 */
public abstract class TimeRangeSetting {
    public int startValue;
    public int endValue;
    public AdEventContext eventContext;
    public SettingsGroup group;
    public String key;
    public RendererStore store;

    public abstract void notifyChanged(boolean changed);
}
