package unnamed;

/**
 * The callback of a confirmation, made for its target and what it is about: a confirmed decision
 * acts on them. For a screen list, it removes the screen.
 */
public class ActionCallback {
    public final Object target;
    private final Object subject;

    public ActionCallback(Object target, Object subject) {
        this.target = target;
        this.subject = subject;
    }

    public void onDecision(boolean confirmed) {
        if (confirmed) {
            onConfirmed(subject);
        }
    }

    public void onConfirmed(Object subject) {
        if (target instanceof ScreenListController) {
            ((ScreenListController) target).removeScreen((String) subject);
        }
    }
}
