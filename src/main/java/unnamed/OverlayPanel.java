package unnamed;

/**
 * The player's panel under the overlay: told when the controls show or hide (listeners), it plays,
 * pauses and retries the player.
 */
public final class OverlayPanel {
    /** PanelVisibilityEvent of each show and hide of the controls. */
    public final EventSubject listeners = new EventSubject();
    public final InteractionTracker player;

    public OverlayPanel(InteractionTracker player) {
        this.player = player;
    }

    public void retry() {
        player.retry();
    }
}
