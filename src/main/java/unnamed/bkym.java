package unnamed;

import java.util.function.Consumer;

/**
 * A single result to come (the app's Rx type): its source runs for each subscriber, which gets the
 * result.
 */
public final class bkym {
    private final PendingActionSource source;

    private bkym(PendingActionSource source) {
        this.source = source;
    }

    public static bkym i(PendingActionSource source) {
        return new bkym(source);
    }

    public void subscribe(Consumer<Object> onResult) {
        source.subscribe(onResult);
    }
}
