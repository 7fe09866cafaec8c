/*
 * Fills the temporary toast's text view with the message that ToastState holds as waiting once the
 * view is attached to a window, so a message shown before the view existed still appears.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Puts the waiting message on the temporary toast when it is attached (case 5).
 */
public final class ToastAttachListener implements View.OnAttachStateChangeListener {
    private final ToastState toasts;

    /**
     * Only index 5 is accepted, and any other index throws at construction.
     */
    public ToastAttachListener(ToastState toasts, int index) {
        if (index != 5) {
            throw new IllegalStateException("No case " + index);
        }
        this.toasts = toasts;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (toasts.pendingMessage != null) {
            ((TextView) view).setText(toasts.pendingMessage.text);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
