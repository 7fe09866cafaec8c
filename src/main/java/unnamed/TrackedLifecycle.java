package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * A lifecycle: the state it is in, which its observers are told of at each move.
 */
public final class TrackedLifecycle {
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int DESTROYED = 3;

    public int state;
    private final List<IntConsumer> observers = new ArrayList<>();

    /** The lifecycle of the owner given. */
    public TrackedLifecycle(Object owner) {
    }

    public int currentState() {
        return state;
    }

    public void addObserver(IntConsumer observer) {
        observers.add(observer);
    }

    void moveTo(int state) {
        this.state = state;
        for (IntConsumer observer : observers) {
            observer.accept(state);
        }
    }
}
