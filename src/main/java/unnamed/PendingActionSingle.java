package unnamed;

import java.util.function.Consumer;

/**
 * A single result to come (the app's Rx type): its source runs for each subscriber, which gets the
 * result.
 */
public final class PendingActionSingle {
    private final PendingActionSource source;

    private PendingActionSingle(PendingActionSource source) {
        this.source = source;
    }

    public static PendingActionSingle i(PendingActionSource source) {
        return new PendingActionSingle(source);
    }

    public void subscribe(Consumer<Object> onResult) {
        source.subscribe(onResult);
    }
}
