package unnamed;

/**
 * A message for a snackbar: its text and duration (-1 short, 0 long, -2 until dismissed).
 */
public final class SnackbarMessage {
    public final CharSequence text;
    public final int duration;

    SnackbarMessage(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    public static SnackbarMessageBuilder builder() {
        return new SnackbarMessageBuilder();
    }
}
