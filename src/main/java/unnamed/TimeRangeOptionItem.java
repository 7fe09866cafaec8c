package unnamed;

/**
 * An item of a time range's option list: a time range option when rendererCase is 190692730.
 */
public final class TimeRangeOptionItem {
    public final int rendererCase;
    public final Object renderer;

    public TimeRangeOptionItem(int rendererCase, Object renderer) {
        this.rendererCase = rendererCase;
        this.renderer = renderer;
    }
}
