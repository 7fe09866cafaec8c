package unnamed;

import java.util.List;

/** Follows the sources of its items (ItemTrackers) while it observes, unless its lifecycle has ended. */
public abstract class ItemController {
    private final LifecycleOwner owner;

    protected ItemController(LifecycleOwner owner) {
        this.owner = owner;
    }

    protected abstract List getItems();

    public void startObserving() {
        if (owner.isDestroyed()) {
            return;
        }
        for (Object item : getItems()) {
            ((ItemTracker) item).start();
        }
    }

    public void stopObserving() {
        for (Object item : getItems()) {
            ((ItemTracker) item).stop();
        }
    }
}
