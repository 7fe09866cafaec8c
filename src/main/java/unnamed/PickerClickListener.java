/*
 * Handles the post scheduler's taps and picker results for a DateTimePickerFragment. The date and
 * time dialogs open on the fragment's selected time, and a choice from either replaces it. The
 * remove and schedule taps change the posts repository's timestamp store, and close changes
 * nothing, before the fragment is dismissed.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;

/**
 * The taps of the post scheduler, picked by index: 6 opens the date picker and 7 the time picker
 * (their choice becomes the scheduler's time, in its zone); 8 removes the post's schedule, 9
 * closes, 10 schedules the post for the chosen time.
 */
public final class PickerClickListener
        implements View.OnClickListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    private final Object target;
    private final int index;

    public PickerClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        DateTimePickerFragment fragment = (DateTimePickerFragment) target;
        ZonedDateTime selected = fragment.selectedDateTime.toZoned();
        // Cases 6 and 7 return so the fragment stays open behind its dialog; 8, 9 and 10 break to
        // reach dismiss.
        switch (index) {
            case 6:
                // The dialog takes a zero-based month, so March (3) is passed as 2; onDateSet adds
                // the one back.
                new DatePickerDialog(fragment.getContext(), this, selected.getYear(), selected.getMonthValue() - 1,
                        selected.getDayOfMonth()).show();
                return;
            case 7:
                // The false argument shows a 12-hour clock.
                new TimePickerDialog(fragment.getContext(), this, selected.getHour(), selected.getMinute(), false).show();
                return;
            case 8:
                fragment.postsRepository.timestampStore().remove(fragment.selectedPostId);
                break;
            case 9:
                break;
            case 10:
                fragment.postsRepository.timestampStore().put(
                        fragment.selectedTimestampHolder.at(TimeUnit.MILLISECONDS.toSeconds(fragment.selectedDateTime.millis)));
                break;
            default:
                throw new IllegalStateException("No click listener " + index);
        }
        fragment.dismiss();
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        DateTimePickerFragment fragment = (DateTimePickerFragment) target;
        // Only the date changes; the time of day and the zone come from the current selection.
        choose(fragment, fragment.selectedDateTime.toZoned().with(LocalDate.of(year, month + 1, day)));
    }

    @Override
    public void onTimeSet(TimePicker picker, int hour, int minute) {
        DateTimePickerFragment fragment = (DateTimePickerFragment) target;
        // The time of day is replaced with seconds set to zero, and the date and zone stay.
        choose(fragment, fragment.selectedDateTime.toZoned().with(LocalTime.of(hour, minute)));
    }

    private static void choose(DateTimePickerFragment fragment, ZonedDateTime time) {
        // The old zone is kept. After each choice, both texts are reformatted and the confirm
        // state is checked again.
        fragment.selectedDateTime = new DateTimeValue(time.toInstant().toEpochMilli(), fragment.selectedDateTime.getZone());
        fragment.dateText.setText(DateTimePickerFragment.DATE_FORMAT.format(fragment.selectedDateTime));
        fragment.timeText.setText(DateTimePickerFragment.TIME_FORMAT.format(fragment.selectedDateTime));
        fragment.updateConfirmEnabled();
    }
}
