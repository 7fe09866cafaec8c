package unnamed;

import java.util.Map;

/**
 * What the player is asked to play with: its extras.
 */
public final class PlayerRequest {
    public Map extras;
}
