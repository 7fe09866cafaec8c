package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * The pool of the app's players: whether it places them by their view state, not by their type;
 * whether it is on for the inline players; and the player types it keeps warm, each for the time
 * it was prewarmed for.
 */
public final class PlayerPool {
    private final ExperimentFlags flags;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final Set<PrewarmPlayerType> warm = EnumSet.noneOf(PrewarmPlayerType.class);
    private final Map<PrewarmPlayerType, Long> warmUntil = new EnumMap<>(PrewarmPlayerType.class);

    public PlayerPool(ExperimentFlags flags) {
        this.flags = flags;
    }

    public boolean usesViewState() {
        return flags.isEnabled(45413023L, false);
    }

    public boolean isEnabled() {
        return flags.isEnabled(45414008L, false);
    }

    /** Keeps a player of the type warm for the duration, after which the task gives the type. */
    public PrewarmTask prewarm(PrewarmPlayerType type, Duration duration) {
        PrewarmTask task = new PrewarmTask();
        long until = SystemClock.uptimeMillis() + duration.toMillis();
        Long prior = warmUntil.get(type);
        if (prior == null || until > prior) {
            warmUntil.put(type, until);
        }
        warm.add(type);
        handler.postDelayed(() -> {
            Long latest = warmUntil.get(type);
            if (latest == null || latest <= until) {
                warm.remove(type);
                warmUntil.remove(type);
            }
            task.completion.publish(type);
        }, duration.toMillis());
        return task;
    }
}
