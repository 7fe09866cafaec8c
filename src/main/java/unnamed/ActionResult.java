package unnamed;

/** What an action gives back to show: a ToastMessage or a ConfirmationDialog. */
public final class ActionResult {
    public final Object message;

    public ActionResult(Object message) {
        this.message = message;
    }
}
