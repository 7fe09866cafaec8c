package unnamed;

import android.view.View;

/**
 * Keeps the element view bound to a sheet and readies it for a hint.
 */
public final class ElementViewController {
    private ElementView view;

    public void bindView(ElementView view) {
        this.view = view;
    }

    /** Lets the hint take the view's focus: the bound view's parts give theirs up. */
    public void prepareForHint() {
        View focused = view.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
