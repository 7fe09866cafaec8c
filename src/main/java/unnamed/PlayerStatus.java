package unnamed;

import java.util.function.Consumer;

/**
 * The player's status that the ad overlays follow: enabled while it shows in full (not as the mini
 * player, not in picture in picture); each change is published (stateChanges), the latest to a new
 * observer.
 */
public final class PlayerStatus {
    public boolean enabled = true;
    public final EventSubject stateChanges = EventSubject.withInitialValue(true);

    public PlayerStatus(InteractionTracker player) {
        Consumer<Object> update = change -> {
            boolean shown = !player.miniPlayerVisible && !player.pictureInPicture;
            if (shown != enabled) {
                enabled = shown;
                stateChanges.publish(shown);
            }
        };
        player.miniPlayerStates.subscribe(update);
        player.pipStates.subscribe(update);
    }
}
