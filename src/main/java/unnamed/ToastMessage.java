package unnamed;

/** A message shown as a toast. */
public final class ToastMessage {
    public final String text;

    public ToastMessage(String text) {
        this.text = text;
    }
}
