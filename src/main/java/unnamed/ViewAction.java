/*
 * Casts each accepted target to a View and applies the change picked by the index fixed at
 * construction, so one instance always makes the same change.
 */
package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * Changes a camera button: 15 resets it (hidden and disabled), 16 shows it, 17 hides it.
 */
public final class ViewAction implements Consumer<Object> {
    private final int index;

    public ViewAction(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object target) {
        View view = (View) target;
        switch (index) {
            case 15:
                view.setVisibility(View.GONE);
                // Only the reset disables the button; showing it (case 16) does not enable it
                // again.
                view.setEnabled(false);
                return;
            case 16:
                view.setVisibility(View.VISIBLE);
                return;
            case 17:
                view.setVisibility(View.GONE);
                return;
            default:
                throw new IllegalStateException("No view action " + index);
        }
    }
}
