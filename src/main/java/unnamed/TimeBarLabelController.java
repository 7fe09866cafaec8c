package unnamed;

/**
 * The time bar's label: how long it fades.
 */
public final class TimeBarLabelController {
    public long durationMs;

    public void setDuration(int durationMs) {
        this.durationMs = durationMs;
    }
}
