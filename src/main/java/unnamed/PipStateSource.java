/*
 * Reports the player's picture-in-picture flag as a PipState, read afresh on each call: true gives
 * IN_PIP.
 */
package unnamed;

/**
 * Whether the player is in picture-in-picture.
 */
public final class PipStateSource {
    private final InteractionTracker player;

    public PipStateSource(InteractionTracker player) {
        this.player = player;
    }

    public PipState pipState() {
        return player.pictureInPicture ? PipState.IN_PIP : PipState.NOT_IN_PIP;
    }
}
