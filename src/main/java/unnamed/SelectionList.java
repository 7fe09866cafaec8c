package unnamed;

import java.util.ArrayList;

/**
 * A list that tells its observer (the adapter that shows it) of each change.
 */
public final class SelectionList extends ArrayList<Object> {
    public Runnable observer;

    @Override
    public boolean add(Object item) {
        super.add(item);
        changed();
        return true;
    }

    @Override
    public void clear() {
        super.clear();
        changed();
    }

    private void changed() {
        if (observer != null) {
            observer.run();
        }
    }
}
