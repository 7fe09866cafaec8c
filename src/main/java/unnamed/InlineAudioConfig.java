package unnamed;

/**
 * How a video's sound plays inline: muted for good (no audio toggle), and whether it offers the
 * audio toggle.
 */
public final class InlineAudioConfig {
    public final boolean muted;
    public final boolean audioToggleEnabled;

    public InlineAudioConfig(boolean muted, boolean audioToggleEnabled) {
        this.muted = muted;
        this.audioToggleEnabled = audioToggleEnabled;
    }
}
