// Stand-in for the live streaming backend, which is not here: it keeps the schedule screen (the
// user's scheduled events) that it is sent for each filter, and answers a request for a filter's
// screen with it on the main thread, or fails the request when it was sent none for the filter.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class StreamingService {
    private final Map<FilterTypes, ScheduleScreenRenderer> schedules = new HashMap<>();

    public synchronized void putSchedule(FilterTypes filter, ScheduleScreenRenderer schedule) {
        schedules.put(filter, schedule);
    }

    public ListenableFuture getScheduleScreen(FilterTypes filter) {
        ScheduleScreenRenderer schedule;
        synchronized (this) {
            schedule = schedules.get(filter);
        }
        TracedFuture answer = new TracedFuture();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (schedule == null) {
                answer.setException(new IOException("No schedule for " + filter));
            } else {
                answer.set(schedule);
            }
        });
        return answer;
    }
}
