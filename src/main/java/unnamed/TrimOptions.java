package unnamed;

import java.util.Optional;

/**
 * What a trim view trims with: the player whose trim it sets, and the longest trim (none for the
 * whole clip).
 */
public final class TrimOptions {
    public final Optional<java.time.Duration> maxLength;
    public final PreviewPlayer player;

    public TrimOptions(Optional maxLength, PreviewPlayer player) {
        this.maxLength = maxLength;
        this.player = player;
    }
}
