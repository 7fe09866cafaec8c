package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The width and gravity of a dialog's window, and the listeners that a change is for.
 */
public final class DialogLayoutController {
    public final int width;
    public final int gravity;
    private final List<DialogLayoutListener> listeners = new ArrayList<>();

    public DialogLayoutController(int width, int gravity) {
        this.width = width;
        this.gravity = gravity;
    }

    public void addListener(DialogLayoutListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DialogLayoutListener listener) {
        listeners.remove(listener);
    }
}
