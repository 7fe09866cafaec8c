package unnamed;

import java.time.Duration;

/**
 * A source of playback: how long it has played.
 */
public interface PlaybackSource {
    Duration currentDuration();
}
