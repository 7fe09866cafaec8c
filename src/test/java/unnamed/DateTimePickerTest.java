/*
 * Drives the schedule-post date and time picker dialog end to end over a launched host activity.
 * Each test builds the server's picker proto by hand and passes it to the fragment through its
 * arguments bundle. It then answers the platform date and time dialogs and presses confirm, remove
 * or close. Finally it reads the stored timestamp for the post id back from the posts repository.
 * The default time zone is pinned before each test and restored after it, because the local-zone
 * label and every expected epoch second depend on it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DateTimePickerTest {
    /**
     * Captured when the test instance is created, before start() changes the default, so
     * restoreZone() can put back the device's zone.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();
    private HostActivity activity;
    private AppComponent app;

    @Before
    public void start() throws Exception {
        // Asia/Kolkata is UTC+5:30, which gives the "(UTC+0530) Local time" label and the
        // Kolkata-based expected timestamps below.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    @After
    public void restoreZone() {
        // Without this, the zone set here or inside a test would leak into later test classes in
        // the same run.
        TimeZone.setDefault(deviceZone);
    }

    // What the server sends to schedule a post.

    private static TimezoneItem zone(String label, String offsetText, long offsetSeconds, String cityLabel) {
        // copyOnWrite() makes the builder's instance private to it, so the direct field writes
        // below do not touch DEFAULT_INSTANCE.
        GeneratedMessageLite.Builder zone = TimezoneItem.DEFAULT_INSTANCE.createBuilder();
        zone.copyOnWrite();
        TimezoneItem item = (TimezoneItem) zone.instance;
        item.label = label;
        item.offsetText = offsetText;
        item.offsetSeconds = offsetSeconds;
        // Bits 2, 4 and 8 are set together with the three fields assigned just above. A null city
        // leaves bit 0x10 clear, which is how a zone without a city label is built.
        item.fieldBits = 2 | 4 | 8;
        if (cityLabel != null) {
            item.cityLabel = cityLabel;
            item.fieldBits |= 0x10;
        }
        return (TimezoneItem) zone.build();
    }

    private static PickerData pickerData(String postId, boolean withRemove, TimezoneItem... zones) {
        GeneratedMessageLite.Builder data = PickerData.DEFAULT_INSTANCE.createBuilder();
        data.copyOnWrite();
        PickerData picker = (PickerData) data.instance;
        picker.titleText = FormattedStrings.fromStrings("Schedule post");
        picker.dateHeaderText = FormattedStrings.fromStrings("Date");
        picker.postId = postId;
        // Bit 0x80 goes with the post id. The remove action adds bit 4 only when requested, so
        // pickerData(id, false) has no remove button at all.
        picker.fieldBits = 0x80;
        if (withRemove) {
            GeneratedMessageLite.Builder button = ButtonRenderer.DEFAULT_INSTANCE.createBuilder();
            button.copyOnWrite();
            ((ButtonRenderer) button.instance).text = FormattedStrings.fromStrings("Remove schedule");
            ((ButtonRenderer) button.instance).presenceBits = 0x80;
            // The remove button is stored as a ButtonRenderer extension on an otherwise empty
            // RendererWrapper.
            picker.removeAction = (RendererWrapper) new GeneratedMessageLite.ExtendableBuilder(RendererWrapper.DEFAULT_INSTANCE)
                    .setExtension(ButtonRenderer.extension, button.build()).build();
            picker.fieldBits |= 4;
        }
        // The default list is replaced by a mutable copy sized for the given zones before they are
        // added. With no zones the list stays empty, and only the local zone is offered.
        picker.timezoneItems = picker.timezoneItems.mutableCopyWithCapacity(zones.length);
        for (TimezoneItem zone : zones) {
            picker.timezoneItems.add(zone);
        }
        return (PickerData) data.build();
    }

    private DateTimePickerFragment open(PickerData data) {
        DateTimePickerFragment picker = new DateTimePickerFragment();
        Bundle arguments = new Bundle();
        // The proto is wrapped unserialized, with null bytes, under ProtoArguments.KEY, the key
        // the fragment reads its data from.
        arguments.putParcelable(ProtoArguments.KEY, new ProtoParsers$InternalDontUse(null, data));
        picker.setArguments(arguments);
        // showNow() commits the fragment synchronously. The idle then runs any work it posted, so
        // views are bound before the caller inspects them.
        picker.showNow(activity.getSupportFragmentManager(), "schedule");
        ShadowLooper.idleMainLooper();
        return picker;
    }

    private static <T extends View> T view(DateTimePickerFragment picker, int id) {
        return picker.getView().findViewById(id);
    }

    private static void pickDate(DateTimePickerFragment picker, int year, int month, int day) {
        view(picker, R.id.date_picker_container).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so the helper takes calendar months: passing 1
        // selects January.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pickTime(DateTimePickerFragment picker, int hour, int minute) {
        view(picker, R.id.time_picker_container).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is given on a 24-hour clock; 14 with minute 7 is displayed as "02:07 PM".
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * orNull() turns a missing entry into null, which the remove test relies on.
     */
    private SelectedTimestamp schedule(String postId) {
        return (SelectedTimestamp) app.postsRepository.timestampStore().find(postId).orNull();
    }

    private static String spinnerLabel(DateTimePickerFragment picker, int position) {
        return (String) ((Spinner) view(picker, R.id.timezone_spinner)).getAdapter().getItem(position);
    }

    @Test
    public void schedulesAPostForTheChosenDateAndTime() {
        DateTimePickerFragment picker = open(pickerData("post1", true));
        WindowManager.LayoutParams window = picker.getDialog().getWindow().getAttributes();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.height);
        assertEquals("Schedule post", ((Toolbar) view(picker, R.id.toolbar)).getTitle().toString());
        // With no zones given, the spinner holds only the local zone, labelled with its offset
        // written as four digits.
        assertEquals("(UTC+0530) Local time", spinnerLabel(picker, 0));
        Button confirm = view(picker, R.id.confirm_button);
        // Confirm starts disabled because the post has no stored schedule and no time has been
        // picked.
        assertFalse(confirm.isEnabled());

        // Using next year keeps the picked moment in the future whatever day the test runs.
        int year = ZonedDateTime.now().getYear() + 1;
        pickDate(picker, year, 1, 15);
        pickTime(picker, 14, 7);
        assertEquals("January 15, " + year, ((TextView) view(picker, R.id.date_picker_text)).getText().toString());
        assertEquals("02:07 PM", ((TextView) view(picker, R.id.time_picker_text)).getText().toString());
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        ShadowLooper.idleMainLooper();

        // The expected value is the picked wall-clock time in Kolkata; for example, 14:07 there is
        // 08:37 UTC.
        long expected = ZonedDateTime.of(year, 1, 15, 14, 7, 0, 0, ZoneId.of("Asia/Kolkata")).toEpochSecond();
        assertEquals(expected, schedule("post1").getTimestamp().seconds);
        // Confirming also dismisses the dialog, so the fragment is no longer added.
        assertFalse(picker.isAdded());
    }

    @Test
    public void confirmIsEnabledOnlyForATimeInTheFuture() {
        // An existing schedule one hour in the past preloads a past time, so confirm stays
        // disabled until a future date is picked.
        app.postsRepository.timestampStore().put(SelectedTimestamp.holderFor("past").at(Instant.now().getEpochSecond() - 3600));
        DateTimePickerFragment past = open(pickerData("past", false));
        Button confirm = view(past, R.id.confirm_button);
        assertFalse(confirm.isEnabled());
        int year = ZonedDateTime.now().getYear();
        pickDate(past, year + 1, 3, 1);
        assertTrue(confirm.isEnabled());
        // Moving the date back to last year disables confirm again, so the check runs on every
        // change.
        pickDate(past, year - 1, 3, 1);
        assertFalse(confirm.isEnabled());
        past.dismiss();

        // A stored schedule one hour ahead is already in the future, so confirm is enabled as soon
        // as the dialog opens.
        app.postsRepository.timestampStore().put(SelectedTimestamp.holderFor("future").at(Instant.now().getEpochSecond() + 3600));
        assertTrue(view(open(pickerData("future", false)), R.id.confirm_button).isEnabled());
    }

    @Test
    public void removeIsShownOnlyForAnExistingScheduleAndRemovesIt() {
        // Remove stays hidden when the data carries a remove button but the post has no stored
        // schedule.
        assertEquals(View.GONE, view(open(pickerData("unscheduled", true)), R.id.modern_remove_button).getVisibility());
        long seconds = Instant.now().getEpochSecond() + 86400;
        app.postsRepository.timestampStore().put(SelectedTimestamp.holderFor("post2").at(seconds));
        // It also stays hidden when a schedule exists but the data carries no remove button; both
        // conditions are needed.
        assertEquals(View.GONE, view(open(pickerData("post2", false)), R.id.modern_remove_button).getVisibility());

        DateTimePickerFragment picker = open(pickerData("post2", true));
        Button remove = view(picker, R.id.modern_remove_button);
        assertEquals(View.VISIBLE, remove.getVisibility());
        assertEquals("Remove schedule", remove.getText().toString());
        remove.performClick();
        ShadowLooper.idleMainLooper();
        // After remove, the store holds no entry for the post.
        assertNull(schedule("post2"));
        assertFalse(picker.isAdded());
    }

    @Test
    public void closeLeavesTheScheduleAsItWas() {
        long seconds = Instant.now().getEpochSecond() + 86400;
        app.postsRepository.timestampStore().put(SelectedTimestamp.holderFor("post3").at(seconds));
        DateTimePickerFragment picker = open(pickerData("post3", true));
        // A new date is picked first, to show that closing discards unconfirmed changes.
        pickDate(picker, ZonedDateTime.now().getYear() + 2, 6, 1);
        ((Toolbar) view(picker, R.id.toolbar)).getNavigationView().performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(picker.isAdded());
        // The stored seconds are unchanged after the toolbar's navigation button closes the
        // dialog.
        assertEquals(seconds, schedule("post3").getTimestamp().seconds);
    }

    @Test
    public void localZoneComesFirstWithItsOffsetThenTheZonesGiven() {
        // The Tokyo zone has no city label, so its spinner entry is its offset text followed by
        // its label.
        DateTimePickerFragment picker = open(pickerData("post4", false, zone("Tokyo", "(UTC+0900)", 32400, null)));
        assertEquals("(UTC+0530) Local time", spinnerLabel(picker, 0));
        assertEquals("(UTC+0900) Tokyo", spinnerLabel(picker, 1));

        // The time chosen stays on the clock in the zone chosen.
        int year = ZonedDateTime.now().getYear() + 1;
        pickDate(picker, year, 5, 20);
        pickTime(picker, 9, 0);
        ((Spinner) view(picker, R.id.timezone_spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        view(picker, R.id.confirm_button).performClick();
        // 09:00 in Tokyo is 00:00 UTC, so the result differs from 09:00 in the default Kolkata
        // zone.
        long expected = ZonedDateTime.of(year, 5, 20, 9, 0, 0, 0, ZoneId.of("Asia/Tokyo")).toEpochSecond();
        assertEquals(expected, schedule("post4").getTimestamp().seconds);
    }

    @Test
    public void localZoneTakesTheCityStyleOfTheZonesGiven() {
        // St John's is UTC-3:30, or UTC-2:30 in daylight time, so the expected offset is worked
        // out when the test runs.
        TimeZone.setDefault(TimeZone.getTimeZone("America/St_Johns"));
        String offset = TimeZone.getDefault().inDaylightTime(new java.util.Date()) ? "-2:30" : "-3:30";
        // A zone with empty label and offset text but with a city label switches the local label
        // to the shorter "(UTC-3:30)" style of that city label.
        DateTimePickerFragment picker = open(pickerData("post5", false, zone("", "", 3600, "(UTC+1) Paris")));
        assertEquals("(UTC" + offset + ") Local time", spinnerLabel(picker, 0));
        assertEquals("(UTC+1) Paris", spinnerLabel(picker, 1));

        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // At a zero offset the city style drops the number entirely and gives "(UTC)".
        assertEquals("(UTC) Local time", spinnerLabel(open(pickerData("post6", false, zone("", "", 3600, "(UTC+1) Paris"))), 0));
    }

    @Test
    public void cityStyleOffsetWritesItsMinutesInTwoDigits() {
        // Kathmandu is UTC+5:45, so the hour has no leading zero but the minutes are kept.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"));
        TimezoneItem paris = zone("", "", 3600, "(UTC+1) Paris");
        assertEquals("(UTC+5:45) Local time", spinnerLabel(open(pickerData("post7", false, paris)), 0));

        // An offset of five minutes past the hour read "+5:5".
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:05"));
        // GMT+05:05 is a custom zone with a one-digit minute value, which must still be written as
        // "05".
        assertEquals("(UTC+5:05) Local time", spinnerLabel(open(pickerData("post8", false, paris)), 0));
    }
}
