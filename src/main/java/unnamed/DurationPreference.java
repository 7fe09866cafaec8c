package unnamed;

/**
 * A setting of a number of minutes that can be switched off.
 */
public final class DurationPreference {
    public boolean active;
    public int minutes;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}
