package unnamed;

import android.widget.NumberPicker;

/**
 * A duration chosen as hours and minutes on two pickers.
 */
public final class DurationPicker {
    private final NumberPicker hours;
    private final NumberPicker minutes;

    public DurationPicker(NumberPicker hours, NumberPicker minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    public int getHours() {
        return hours.getValue();
    }

    public int getMinutes() {
        return minutes.getValue();
    }
}
