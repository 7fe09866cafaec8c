package unnamed;

import java.time.Duration;

/**
 * Controls a clip's player: the length it plays.
 */
public interface PlayerController {
    void setDuration(Duration duration);
}
