package unnamed;

/**
 * A timed reaction: what it shows, and for how long.
 */
public final class ReactionsMetadata {
    public final CharSequence text;
    public final long durationMillis;

    public ReactionsMetadata(CharSequence text, long durationMillis) {
        this.text = text;
        this.durationMillis = durationMillis;
    }
}
