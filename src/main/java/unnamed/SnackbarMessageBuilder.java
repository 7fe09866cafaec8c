/*
 * Builds a SnackbarMessage from chained setters. Text starts empty and duration starts at -1,
 * which SnackbarMessage documents as short.
 */
package unnamed;

/**
 * Builds a SnackbarMessage; its duration is short unless set.
 */
public final class SnackbarMessageBuilder {
    private CharSequence text = "";
    private int duration = -1;

    public SnackbarMessageBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public SnackbarMessageBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SnackbarMessage build() {
        return new SnackbarMessage(text, duration);
    }
}
