// Stand-in for the posts server's repository: it keeps the schedule that it is sent for each post,
// until the post's schedule is removed.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PostsRepository {
    private final TimestampStore timestamps = new TimestampStore();

    /** The posts' schedules. */
    public TimestampStore timestampStore() {
        return timestamps;
    }

    /** The schedules, by post id. */
    public static final class TimestampStore {
        private final Map<String, SelectedTimestamp> schedules = new HashMap<>();

        public OptionalValue find(String postId) {
            SelectedTimestamp schedule = schedules.get(postId);
            return schedule == null ? AbsentValue.INSTANCE : OptionalValue.of(schedule);
        }

        public void put(SelectedTimestamp schedule) {
            schedules.put(schedule.postId, schedule);
        }

        public void remove(String postId) {
            schedules.remove(postId);
        }
    }
}
