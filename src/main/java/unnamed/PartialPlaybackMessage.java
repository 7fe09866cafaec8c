package unnamed;

/**
 * A message of playback shown as a toast over the player.
 */
public final class PartialPlaybackMessage {
    public final CharSequence text;

    public PartialPlaybackMessage(CharSequence text, int unused) {
        this.text = text;
    }
}
