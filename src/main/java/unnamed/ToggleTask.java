package unnamed;

import android.view.View;

import java.util.concurrent.Callable;

/**
 * A task of a toggle, picked by index: 10 shows the toggle controller's view.
 */
public final class ToggleTask implements Callable {
    private final Object target;
    private final int index;

    public ToggleTask(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object call() {
        switch (index) {
            case 10:
                ((ToggleController) target).view.setVisibility(View.VISIBLE);
                return null;
            default:
                throw new IllegalStateException("No toggle task " + index);
        }
    }
}
