/*
 * For index 11, makes the given view visible and sets whether it is enabled from the flag fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * Changes a camera button by a flag: 11 shows it, enabled or not.
 */
public final class BooleanViewAction implements Consumer<Object> {
    private final boolean flag;
    private final int index;

    public BooleanViewAction(boolean flag, int index) {
        this.flag = flag;
        this.index = index;
    }

    @Override
    public void accept(Object target) {
        // The index is checked on each accept call rather than in the constructor, so a bad index
        // only fails when the action is used.
        if (index != 11) {
            throw new IllegalStateException("No boolean view action " + index);
        }
        View view = (View) target;
        view.setVisibility(View.VISIBLE);
        view.setEnabled(flag);
    }
}
