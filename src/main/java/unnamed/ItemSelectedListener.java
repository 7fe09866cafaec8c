package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.concurrent.TimeUnit;

/**
 * The choices of spinners, picked by index: 7 moves the post scheduler's time to the chosen time
 * zone, keeping its date and time on the clock.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private final Object target;
    private final int index;

    public ItemSelectedListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (index != 7) {
            throw new IllegalStateException("No item selected listener " + index);
        }
        DateTimePickerFragment fragment = (DateTimePickerFragment) target;
        TimezoneItem item = (TimezoneItem) fragment.timezones.get(position);
        TimeZones zone = TimeZones.forOffset((int) TimeUnit.SECONDS.toMillis(item.offsetSeconds));
        long millis = fragment.selectedDateTime.toZoned().withZoneSameLocal(zone.zoneId).toInstant().toEpochMilli();
        fragment.selectedDateTime = new DateTimeValue(millis, zone);
        fragment.updateConfirmEnabled();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
