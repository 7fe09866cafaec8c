/*
 * Robolectric tests for a fragment that loads a schedule of upcoming events through the app's
 * stream requester and lays it out as a grid. Each test first stores a canned schedule in the
 * requester under a filter type. It then adds the fragment to the host activity and idles the main
 * looper, so the posted load has finished before any view is read. The static builders assemble
 * protobuf messages by writing straight onto the builder's instance, and the private helpers find
 * views by id and read item margins. The tests cover grid order, spacing in portrait and
 * landscape, cancel and retry, a failed load, the filter argument, and activity recreation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.GeneratedMessageLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScheduledEventsTest {
    private HostActivity activity;
    private StreamRequester service;

    @Before
    public void launch() throws Exception {
        // The requester comes from the same application component the fragment uses, so a schedule
        // put into it is what the fragment receives when it loads.
        activity = (HostActivity) StartTest.launch();
        service = ((MainApplication) activity.getApplication()).appComponent.streamRequester;
    }

    /**
     * Builds one event message by writing its fields on the builder's own instance; the filter
     * type is stored as its enum number, not as the enum.
     */
    static ScheduledEvent event(String title, String startTime, FilterTypes type) {
        GeneratedMessageLite.Builder builder = ScheduledEvent.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite gives the builder its own instance, so the writes below leave
        // DEFAULT_INSTANCE untouched for every other message.
        builder.copyOnWrite();
        ScheduledEvent event = (ScheduledEvent) builder.instance;
        event.title = title;
        event.startTime = startTime;
        event.type = type.number;
        return (ScheduledEvent) builder.build();
    }

    static ScheduleScreenRenderer schedule(String title, ScheduledEvent... events) {
        GeneratedMessageLite.Builder builder = ScheduleScreenRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ScheduleScreenRenderer schedule = (ScheduleScreenRenderer) builder.instance;
        schedule.title = title;
        // The default list cannot be added to, so it is swapped for a mutable copy sized to the
        // event count; events keep the order given, and that order becomes the grid order.
        schedule.events = schedule.events.mutableCopyWithCapacity(events.length);
        for (ScheduledEvent event : events) {
            schedule.events.add(event);
        }
        return (ScheduleScreenRenderer) builder.build();
    }

    /**
     * Three events, two live streams and a premiere, are enough to fill one two-column row and
     * start a second; the tests file them under ALL.
     */
    private static ScheduleScreenRenderer threeStreams() {
        return schedule("Your schedule",
                event("Morning show", "2030-05-01T08:00:00Z", FilterTypes.LIVE_STREAMS),
                event("Q&A", "2030-05-02T18:30:00Z", FilterTypes.LIVE_STREAMS),
                event("Launch", "2030-05-03T12:00:00Z", FilterTypes.PREMIERES));
    }

    /**
     * commitNow adds the fragment synchronously, so its view exists on return. A null filter
     * leaves ARG_FILTER_TYPE out of the arguments, and the tests pair that case with a schedule
     * stored under ALL.
     */
    private ScheduledEventsFragment open(Integer filterType) {
        ScheduledEventsFragment fragment = new ScheduledEventsFragment();
        Bundle arguments = new Bundle();
        if (filterType != null) {
            arguments.putInt("ARG_FILTER_TYPE", filterType);
        }
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "events").commitNow();
        return fragment;
    }

    private static RecyclerView grid(ScheduledEventsFragment fragment) {
        return fragment.getView().findViewById(R.id.scheduled_events);
    }

    private static String titleOf(View item) {
        return ((TextView) item.findViewById(R.id.scheduled_event_title)).getText().toString();
    }

    /**
     * Checks that the button is visible before tapping, so a test fails if it taps a control the
     * user could not see.
     */
    private static void click(ScheduledEventsFragment fragment, int id) {
        View button = fragment.getView().findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
    }

    private static ViewGroup.MarginLayoutParams margins(View item) {
        return (ViewGroup.MarginLayoutParams) item.getLayoutParams();
    }

    @Test
    public void showsTheUsersScheduledEventsInAGrid() {
        service.putSchedule(FilterTypes.ALL, threeStreams());
        ScheduledEventsFragment fragment = open(null);
        // Idling runs the posted load, so the title and grid are filled before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals("Your schedule", ((TextView) fragment.getView().findViewById(R.id.scheduled_events_title)).getText().toString());
        RecyclerView grid = grid(fragment);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.scheduled_events_container).getVisibility());
        assertEquals(3, grid.getChildCount());
        assertEquals("Morning show", titleOf(grid.getChildAt(0)));
        // Only checks that the year appears in the time text, so the assertion holds whatever date
        // format or time zone the formatter uses.
        assertTrue(((TextView) grid.getChildAt(0).findViewById(R.id.scheduled_event_time)).getText().toString().contains("2030"));
        // Two columns: the first two events side by side, the third below them.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        // Strictly greater: the second column starts after a gap, not right where the first ends.
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getRight());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getBottom());
        assertEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(2).getLeft());
    }

    @Test
    public void theColumnsChangeOnRotationWithHalfSpacingBetweenThemAndFullAtTheEdges() {
        service.putSchedule(FilterTypes.ALL, threeStreams());
        ScheduledEventsFragment fragment = open(null);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = grid(fragment);
        // Edge items get the full spacing and inner edges get half. With spacing 16 px, item 0 has
        // left 16 and right 8, and item 1 has left 8 and right 16, so two neighbours together
        // leave 16 px between them. An odd value truncates: 15 gives 7.
        int spacing = activity.getResources().getDimensionPixelSize(R.dimen.lc_scheduled_event_padding);
        assertEquals(spacing, margins(grid.getChildAt(0)).leftMargin);
        assertEquals(spacing / 2, margins(grid.getChildAt(0)).rightMargin);
        assertEquals(spacing / 2, margins(grid.getChildAt(1)).leftMargin);
        assertEquals(spacing, margins(grid.getChildAt(1)).rightMargin);
        // The last row carries the full spacing below it.
        assertEquals(spacing, margins(grid.getChildAt(2)).bottomMargin);

        // "+land" adds the landscape qualifier; calling onConfigurationChanged directly keeps the
        // same activity and fragment, so the grid fetched before rotation is still the one
        // checked.
        RuntimeEnvironment.setQualifiers("+land");
        activity.onConfigurationChanged(activity.getResources().getConfiguration());
        ShadowLooper.idleMainLooper();

        // Three columns: all three events in one row, the middle one with half spacing on both sides.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        // In three columns the middle item has inner edges on both sides, so it gets half the
        // spacing left and right.
        assertEquals(spacing / 2, margins(grid.getChildAt(1)).leftMargin);
        assertEquals(spacing / 2, margins(grid.getChildAt(1)).rightMargin);
        // Item 2 is now the last item in the row, so its left edge is inner (half) and its right
        // edge is outer (full).
        assertEquals(spacing / 2, margins(grid.getChildAt(2)).leftMargin);
        assertEquals(spacing, margins(grid.getChildAt(2)).rightMargin);
    }

    @Test
    public void cancelDropsTheLoadAndRetryLoadsAgain() {
        service.putSchedule(FilterTypes.ALL, threeStreams());
        ScheduledEventsFragment fragment = open(null);
        // The looper has not been idled yet, so the load is still pending and the progress
        // indicator shows.
        View progress = fragment.getView().findViewById(R.id.network_operation_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Cancel is tapped before idling, so after idling no events arrive: the progress and the
        // container are gone and the grid stays empty.
        click(fragment, R.id.network_operation_cancel);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.scheduled_events_container).getVisibility());
        assertEquals(0, grid(fragment).getChildCount());

        // Retry shows the progress again at once, before idling; only idling delivers the three
        // events.
        click(fragment, R.id.network_operation_retry);
        assertEquals(View.VISIBLE, progress.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid(fragment).getChildCount());
        // After a successful retry the whole network-operation panel is hidden, not only its
        // progress.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.scheduled_events_network_operation).getVisibility());
    }

    @Test
    public void aFailedLoadSaysSoAndIsRetried() {
        // No schedule has been stored yet, so this first load fails and the error view shows.
        ScheduledEventsFragment fragment = open(null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.network_operation_error).getVisibility());

        // The schedule is stored only after the failure, so three items after the retry prove that
        // a new request was made.
        service.putSchedule(FilterTypes.ALL, threeStreams());
        click(fragment, R.id.network_operation_retry);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.network_operation_error).getVisibility());
        assertEquals(3, grid(fragment).getChildCount());
    }

    @Test
    public void theFilterComesFromTheArguments() {
        // Two schedules sit under different filters; the title "Premieres" and the count of two
        // show that the fragment picked PREMIERES from its arguments.
        service.putSchedule(FilterTypes.LIVE_STREAMS, schedule("Live streams", event("Morning show", "2030-05-01T08:00:00Z", FilterTypes.LIVE_STREAMS)));
        service.putSchedule(FilterTypes.PREMIERES, schedule("Premieres",
                event("Launch", "2030-05-03T12:00:00Z", FilterTypes.PREMIERES), event("Trailer", "2030-05-04T12:00:00Z", FilterTypes.PREMIERES)));
        ScheduledEventsFragment fragment = open(FilterTypes.PREMIERES.number);
        ShadowLooper.idleMainLooper();

        assertEquals("Premieres", ((TextView) fragment.getView().findViewById(R.id.scheduled_events_title)).getText().toString());
        assertEquals(2, grid(fragment).getChildCount());
        assertEquals("Trailer", titleOf(grid(fragment).getChildAt(1)));
    }

    @Test
    public void theScheduleShownSurvivesAStateSave() {
        // This test builds its own activity through a controller so it can recreate it; open adds
        // the fragment to this activity through the reassigned field.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        activity = controller.get();
        service.putSchedule(FilterTypes.ALL, threeStreams());
        open(null);
        ShadowLooper.idleMainLooper();

        // The stored schedule is replaced before recreation. If the recreated fragment loaded
        // again it would show "Changed", so seeing the old three events shows that it restored
        // what it had.
        service.putSchedule(FilterTypes.ALL, schedule("Changed", event("Other", "2030-06-01T08:00:00Z", FilterTypes.LIVE_STREAMS)));
        controller.recreate();
        ShadowLooper.idleMainLooper();

        // The recreated fragment is found by the "events" tag that open gave it.
        ScheduledEventsFragment again = (ScheduledEventsFragment) controller.get().getSupportFragmentManager().findFragmentByTag("events");
        // Confirms that recreate produced a new activity object, so the assertions below read a
        // restored fragment.
        assertNotEquals(activity, controller.get());
        assertEquals("Your schedule", ((TextView) again.getView().findViewById(R.id.scheduled_events_title)).getText().toString());
        assertEquals(3, grid(again).getChildCount());
        assertEquals("Launch", titleOf(grid(again).getChildAt(2)));
    }
}
