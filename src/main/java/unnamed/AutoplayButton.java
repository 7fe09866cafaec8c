package unnamed;

import android.view.View;
import android.view.ViewStub;

/**
 * A button of the overlay inflated from its stub; given the player, it is the autoplay toggle, which
 * a tap turns autoplay on or off (activated while on).
 */
public final class AutoplayButton {
    private final InteractionTracker player;
    public View view;

    public AutoplayButton(InteractionTracker player) {
        this.player = player;
    }

    public void inflate(ViewStub stub, int fadeDuration) {
        view = stub.inflate();
        if (player != null) {
            view.setActivated(player.autoplay);
            view.setOnClickListener(clicked -> {
                player.autoplay = !player.autoplay;
                clicked.setActivated(player.autoplay);
            });
        }
    }
}
