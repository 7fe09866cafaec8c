package unnamed;

/** A button of a dialog and what it runs. */
public final class DialogButton {
    public final String text;
    public final Runnable callback;

    public DialogButton(String text, Runnable callback) {
        this.text = text;
        this.callback = callback;
    }
}
