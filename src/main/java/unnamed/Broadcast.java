package unnamed;

/**
 * A broadcast that the streaming backend made: its video id.
 */
public final class Broadcast {
    public String videoId;
}
