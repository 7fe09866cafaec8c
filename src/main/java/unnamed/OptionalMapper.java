package unnamed;

import android.view.View;

import java.time.Duration;
import java.util.function.Function;

/**
 * The trim presenters' mappers of the recording they are given, picked by index: 0 makes the
 * footer's finish action (trimming of the recording is finished), 2 the header's duration selector
 * (the recording takes the end chosen).
 */
public final class OptionalMapper implements Function<Object, Object> {
    private final int index;

    public OptionalMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        CreationSession recording = (CreationSession) value;
        switch (index) {
            case 0:
                return (View.OnClickListener) view -> recording.trimFinished = true;
            case 2:
                return (DurationSelector) millis -> recording.trimEnd = Duration.ofMillis(millis);
            default:
                throw new IllegalStateException("No mapper " + index);
        }
    }
}
