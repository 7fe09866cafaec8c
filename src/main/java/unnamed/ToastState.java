package unnamed;

/**
 * The toasts over the player: a temporary one and a persistent one, with the messages they show.
 * A message shown before their views exist waits for them; while the toasts are not shown (setShown)
 * it only waits.
 */
public final class ToastState implements OverlayHost {
    public AnimatedView tempToast;
    public AnimatedView persistentToast;
    public CallbackAdapter actions;
    public PartialPlaybackMessage pendingMessage;
    public PartialPlaybackMessage persistentMessage;
    public long animationDurationMs;
    public boolean shown;

    public void setShown(boolean shown) {
        this.shown = shown;
        if (tempToast != null) {
            tempToast.setVisible(shown && pendingMessage != null, false);
        }
    }

    public void show(PartialPlaybackMessage message) {
        pendingMessage = message;
        if (actions != null) {
            actions.setEnabled(true);
        }
        if (tempToast != null && shown) {
            ((android.widget.TextView) tempToast.view).setText(message.text);
            tempToast.durationMs = animationDurationMs;
            tempToast.setVisible(true, true);
        }
    }
}
