package unnamed;

import java.util.concurrent.Callable;

/** Merged tasks; case 12 only opens a gate (its result is null). */
public final class FileGroupGateTask implements Callable {
    private final int index;

    public FileGroupGateTask(int index) {
        this.index = index;
    }

    @Override
    public Object call() {
        switch (index) {
            case 12:
                return null;
            default:
                throw new IllegalStateException("No task " + index);
        }
    }
}
