package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The subscriptions that an owner disposes of together.
 */
public final class DisposableBag {
    private final List<DisposableHandle> handles = new ArrayList<>();

    public DisposableBag(int unused) {
    }

    public void add(DisposableHandle handle) {
        handles.add(handle);
    }

    public void addAll(DisposableHandle... handles) {
        this.handles.addAll(Arrays.asList(handles));
    }

    /** Lets go of every subscription added so far. */
    public void dispose() {
        for (DisposableHandle handle : handles) {
            handle.dispose();
        }
        handles.clear();
    }
}
