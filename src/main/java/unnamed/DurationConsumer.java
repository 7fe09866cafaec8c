package unnamed;

import java.util.function.Consumer;

/**
 * Sets the fade of an optional animated view (cases 4 to 7 and 13).
 */
public final class DurationConsumer implements Consumer<Object> {
    private final int durationMs;

    public DurationConsumer(int durationMs, int index) {
        if (index != 13 && (index < 4 || index > 7)) {
            throw new IllegalStateException("No case " + index);
        }
        this.durationMs = durationMs;
    }

    @Override
    public void accept(Object view) {
        ((AnimatedView) view).durationMs = durationMs;
    }
}
