/*
 * Reports the mini player's visibility from the flag on the tracker it wraps, and builds its view
 * lazily from the stored context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The mini player: whether the player shows it, and its view.
 */
public final class MiniPlayerController {
    private final InteractionTracker player;
    private final Context context;
    private View view;

    public MiniPlayerController(InteractionTracker player, Context context) {
        this.player = player;
        this.context = context;
    }

    public boolean isVisible() {
        return player.miniPlayerVisible;
    }

    public View view() {
        // The first call makes a plain view, and later calls return that same view.
        if (view == null) {
            view = new View(context);
        }
        return view;
    }
}
