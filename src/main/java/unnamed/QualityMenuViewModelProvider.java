package unnamed;

import android.content.Context;

/**
 * Gives the quality menu the player's state as it is now.
 */
public final class QualityMenuViewModelProvider {
    private final Context context;
    private final InteractionTracker player;

    public QualityMenuViewModelProvider(Context context, InteractionTracker player) {
        this.context = context;
        this.player = player;
    }

    public QualityMenuState getQualityMenuState() {
        return new QualityMenuState(context, player);
    }
}
