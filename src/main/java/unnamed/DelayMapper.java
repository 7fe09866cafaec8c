package unnamed;

import java.time.Duration;
import java.util.function.Function;

/**
 * A delay given as a Duration, in milliseconds (case 2).
 */
public final class DelayMapper implements Function<Object, Object> {
    public DelayMapper(int index) {
        if (index != 2) {
            throw new IllegalStateException("No case " + index);
        }
    }

    @Override
    public Object apply(Object delay) {
        return ((Duration) delay).toMillis();
    }
}
