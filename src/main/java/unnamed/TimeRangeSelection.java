package unnamed;

/**
 * A time range setting with the renderer it is shown from.
 */
public final class TimeRangeSelection {
    public final Object setting;
    public final Object renderer;

    public TimeRangeSelection(Object setting, Object renderer) {
        this.setting = setting;
        this.renderer = renderer;
    }
}
