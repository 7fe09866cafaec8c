package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the statuses of a store, in order.
 */
public final class StatusRecorder {
    public final List<String> statuses = new ArrayList<>();

    public void record(String status) {
        statuses.add(status);
    }
}
