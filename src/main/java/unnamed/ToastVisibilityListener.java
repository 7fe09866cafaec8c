package unnamed;

/**
 * Follows a toast's visibility: a hidden temporary toast (case 1) drops its message, a hidden
 * persistent one (case 0) its own.
 */
public final class ToastVisibilityListener implements VisibilityListener {
    private final ToastState toasts;
    private final int index;

    public ToastVisibilityListener(ToastState toasts, AnimatedView toast, int index) {
        this.toasts = toasts;
        this.index = index;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            return;
        }
        switch (index) {
            case 0:
                toasts.persistentMessage = null;
                return;
            case 1:
                toasts.pendingMessage = null;
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
